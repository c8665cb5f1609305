/*
 * Runs a product keyword search for a SearchView. The keyword is URL-encoded and appended,
 * together with the user id, to a GET query string. An errcode of 0 passes the goods list to
 * doSearchSuccess; otherwise the message goes to onShowError.
 */
package com.welterel.xiongenclient.order.presenter;

import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.model.ApiResponse;
import com.welterel.xiongenclient.order.view.SearchView;
import com.welterel.xiongenclient.utils.ExceptionHandler;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SearchPresenter {
    SearchView isearchView;

    public SearchPresenter( SearchView searchView){
        this.isearchView=searchView;
    }
    public void doSearchComm(String item, int id){
        this.isearchView.onShowLoading();
        // 关键字需编码，避免特殊字符改变查询参数
        String keyword;
        try {
            // String.valueOf turns a null item into the text null before encoding. For example, a
            // b&c becomes a+b%26c, so the ampersand cannot start a new parameter. UTF-8 is a
            // required charset on every Java platform, so the fallback to the raw item is not
            // expected to run.
            keyword = URLEncoder.encode(String.valueOf(item), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            keyword = item;
        }
        OkGo.<ApiResponse>get(ApiUrls.HOST_URL+"back/basis/api/productQueryByKeyword.do"+"?userId="+id+"&keyword="+keyword).execute(new JsonCallback<ApiResponse>() {
            @Override
            public void onSuccess(Response<ApiResponse> response) {
                if (response.body().getErrcode() == 0) {
                    isearchView.doSearchSuccess(response.body().getData());
                } else {
                    isearchView.onShowError(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ApiResponse> response) {
                super.onError(response);
                isearchView.onShowError(ExceptionHandler.handleException(response.getException()).message);
            }
        });
    }

}
