/*
 * Reads the bundled city.json asset on a background thread, parses it with Gson into a list of
 * Province objects, and reports the result on the main thread through InitCallback. A read error
 * returns null, which onPostExecute reports as a failure, the same as an empty list.
 */
package com.sdym.xqlib.widget.address;

import android.app.Activity;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 在后台读取 assets/city.json 里的省市区数据，读完回调
 */
public class AddressInitTask extends AsyncTask<String, Void, ArrayList<Province>> {
    /**
     * 省市区数据文件（assets 下）
     */
    public static final String ADDRESS_FILE = "city.json";

    private final Activity activity;
    private final InitCallback callback;

    public AddressInitTask(Activity activity, InitCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        // try-with-resources closes the asset stream both on success and on IOException.
        try (InputStream is = activity.getAssets().open(ADDRESS_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Copies in 4096-byte chunks until read returns -1, so the whole file is buffered
            // before it is decoded as UTF-8.
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            String json = out.toString("UTF-8");
            // The TypeToken keeps the generic element type, so Gson builds Province objects rather
            // than untyped maps.
            return new Gson().fromJson(json, new TypeToken<ArrayList<Province>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<Province> provinces) {
        // Both null from an IOException and an empty array go to onDataInitFailure.
        if (provinces != null && provinces.size() > 0) {
            callback.onDataInitSuccess(provinces);
        } else {
            callback.onDataInitFailure();
        }
    }

    public interface InitCallback {
        void onDataInitSuccess(ArrayList<Province> provinces);

        void onDataInitFailure();
    }
}
