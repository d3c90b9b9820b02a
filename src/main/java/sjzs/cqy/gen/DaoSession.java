/*
 * Builds a greenDAO session that serves a single entity type, CallRecodeBean. The constructor
 * clones that DAO's shared config, gives the copy an identity scope of the requested type, creates
 * the DAO bound to this session and registers it. clear() empties that identity scope.
 */
package sjzs.cqy.gen;

import com.lorvetix.cqycrm.recode.bean.CallRecodeBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig callRecodeBeanDaoConfig;

    private final CallRecodeBeanDao callRecodeBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope, separate from other sessions built
        // from the same map. The map must contain CallRecodeBeanDao.class; otherwise get returns
        // null and the clone call throws NullPointerException.
        callRecodeBeanDaoConfig = daoConfigMap.get(CallRecodeBeanDao.class).clone();
        callRecodeBeanDaoConfig.initIdentityScope(type);

        callRecodeBeanDao = new CallRecodeBeanDao(callRecodeBeanDaoConfig, this);

        registerDao(CallRecodeBean.class, callRecodeBeanDao);
    }
    
    public void clear() {
        callRecodeBeanDaoConfig.clearIdentityScope();
    }

    public CallRecodeBeanDao getCallRecodeBeanDao() {
        return callRecodeBeanDao;
    }

}
