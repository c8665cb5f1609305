/*
 * Runs product searches for a SearchView and loads the category list used for filtering.
 * doIfSearch posts a JSON filter, doSearch queries by keyword and user id, and getAllKind fetches
 * the categories. Each request treats errcode 0 as success; any other errcode, or a transport
 * failure mapped through ExceptionHandler, goes to onShowError.
 */
package com.welterel.xiongenclient.view.presenter;

import android.net.Uri;

import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.model.ApiResponse;
import com.welterel.xiongenclient.model.CarModelResult;
import com.welterel.xiongenclient.view.SearchView;
import com.welterel.xiongenclient.utils.ExceptionHandler;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class SearchPresenter {

    /**
     * Every request in this class reports to this one view.
     */
    SearchView iSearchView;

    public SearchPresenter(SearchView view) {
        this.iSearchView = view;
    }

    /**
     * 分类搜索
     */
    public void doIfSearch(JSONObject json,int userId) {
        // Loading is shown here for both branches. doSearch and getAllKind do not show it
        // themselves.
        iSearchView.onShowLoading();
        // A null filter falls back to a keyword search with an empty keyword. Its results come
        // through doSearchSuccess, not doFilterSearchSuccess.
        if (null == json) {
            doSearch("",userId);
        } else {
            // Sends the filter object unchanged as the JSON request body.
            OkGo.<ApiResponse>post(ApiUrls.HOST_URL + "back/basis/api/selectProductByFilter.do")
                    .upJson(json)
                    .execute(new JsonCallback<ApiResponse>() {
                        @Override
                        public void onSuccess(Response<ApiResponse> response) {
                            if (response.body().getErrcode() == 0) {
                                // Filter results go to doFilterSearchSuccess, which keeps them
                                // apart from keyword results.
                                iSearchView.doFilterSearchSuccess(response.body().getData());
                            } else {
                                iSearchView.onShowError(response.body().getMessage());
                            }
                        }

                        @Override
                        public void onError(Response<ApiResponse> response) {
                            super.onError(response);
                            String message = ExceptionHandler.handleException(response.getException()).message;
                            iSearchView.onShowError(message);
                        }
                    });
        }
    }

    /**
     * 直接搜索
     */
    public void doSearch(String value,int userId) {
        // Builds the query string by hand. Uri.encode percent-escapes the keyword, so "a b"
        // becomes "a%20b" and Chinese text is sent as UTF-8 escapes. userId is an int and needs no
        // escaping. An empty keyword gives "keyword=" with nothing after it.
        OkGo.<ApiResponse>get(ApiUrls.HOST_URL + "back/basis/api/productQueryByKeyword.do" + "?userId="+ userId +"&" +
                "keyword=" + Uri.encode(value))
                .execute(new JsonCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(Response<ApiResponse> response) {
                        if (response.body().getErrcode() == 0) {
                            iSearchView.doSearchSuccess(response.body().getData());
                        } else {
                            iSearchView.onShowError(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<ApiResponse> response) {
                        // super.onError runs JsonCallback's own error handling before the message
                        // is shown.
                        super.onError(response);
                        String message = ExceptionHandler.handleException(response.getException()).message;
                        iSearchView.onShowError(message);
                    }
                });
    }

    /**
     * 获取所有品种
     */
    public void getAllKind() {
        // Fetches the categories with no parameters and hands the parsed data to getKindData.
        OkGo.<CarModelResult>get(ApiUrls.HOST_URL + "back/basis/api/productFilterQuery.do")
                .execute(new JsonCallback<CarModelResult>() {
                    @Override
                    public void onSuccess(Response<CarModelResult> response) {
                        if (response.body().getErrcode() == 0) {
                            iSearchView.getKindData(response.body().getData());
                        } else {
                            iSearchView.onShowError(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<CarModelResult> response) {
                        super.onError(response);
                        // Same failure path as the searches: the exception is mapped to a message
                        // for onShowError.
                        String message = ExceptionHandler.handleException(response.getException()).message;
                        iSearchView.onShowError(message);
                    }
                });
    }
}
