/*
 * Callbacks a presenter uses to report loading state, error messages and login failure.
 */
package com.lorvetix.cqycrm.base;

public interface XBaseView {

	void showLoading();

	void hideLoading();

	void onFailed(String msg);

	void loginFailed();

}
