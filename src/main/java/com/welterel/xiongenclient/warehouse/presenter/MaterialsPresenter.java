/*
 * Handles scanned materials for stock input. It looks a product up on the server by its code,
 * keeps scanned rows in a local Instock table through the caller's InstockDao, lists those rows,
 * and submits all stored rows as one JSON body. The DAO is passed into each method rather than
 * held, while the instock field keeps the row last built by onSaveMaterialsInfo. Network results
 * go to onShowMaterialsInfo or onShowSubmitSuccess on errcode 0 and to onShowError otherwise;
 * local saves report through onShowSuccess.
 */
package com.welterel.xiongenclient.warehouse.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.db.Instock;
import com.welterel.xiongenclient.db.InstockDao;
import com.welterel.xiongenclient.model.BaseResponse;
import com.welterel.xiongenclient.model.BrandResult;
import com.welterel.xiongenclient.warehouse.view.MaterialsView;
import com.welterel.xiongenclient.utils.ExceptionHandler;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaterialsPresenter {

    private MaterialsView mView;
    /**
     * Holds the row most recently built by onSaveMaterialsInfo; a new object replaces it on every
     * call.
     */
    private Instock instock = null;

    public MaterialsPresenter(MaterialsView mView) {
        this.mView = mView;
    }

    /**
     * materialsId is the row key and must be non-null. The text fields, including the amount, are
     * stored as strings without checks.
     */
    public void onSaveMaterialsInfo(Integer materialsId, String materilsCode, String materilsName, String materilsOriginal, String materilsBrand, String materilsAmount
            , String materilsWareHouse, String wareHouseId, String wareHouseNodeId, InstockDao mInstockDao) {
        // an existing row with the same id is updated instead of inserted
        Instock existing = mInstockDao.load(materialsId.longValue());
        Logger.i("" + materialsId);
        // A fresh object is filled from all the arguments, so an update overwrites every stored
        // field of the existing row, not only the fields that changed.
        instock = new Instock();
        instock.setMateriel_fid(materialsId.longValue());
        instock.setMateriel_code(materilsCode);
        instock.setMateriel_name(materilsName);
        instock.setOriginname(materilsOriginal);
        instock.setBrandname(materilsBrand);
        instock.setNumber(materilsAmount);
        instock.setDepot(materilsWareHouse);
        instock.setDepotId(wareHouseId);
        instock.setDepotChildId(wareHouseNodeId);
        if (existing != null) {
            mInstockDao.update(instock);
            // The message passed to onShowSuccess tells the view whether an update or an insert
            // happened.
            mView.onShowSuccess("更新成功");
        } else {
            mInstockDao.insert(instock);
            mView.onShowSuccess("保存成功");
        }
    }

    public void queryMaterialsInfo(InstockDao mInstockDao) {
        // Reads only the local table; no network request is made.
        List<Instock> list = mInstockDao.loadAll();
        mView.onShowMaterialsList(list);
    }


    public void requestMaterialsInfo(String materilsCode) {
        mView.onShowLoading();
        // The scanned code is sent as the number parameter, and the whole BrandResult goes to the
        // view on success.
        OkGo.<BrandResult>post(ApiUrls.HOST_URL + "pda/input/getProduct.do").params("number", materilsCode).execute(new JsonCallback<BrandResult>() {
            @Override
            public void onSuccess(Response<BrandResult> response) {
                if (response.body().getErrcode() == 0) {
                    mView.onShowMaterialsInfo(response.body());
                } else {
                    mView.onShowError(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<BrandResult> response) {
                mView.onShowError(ExceptionHandler.handleException(response.getException()).message);
            }
        });
    }

    public void requestInputProduct(InstockDao mInstockDao, Integer userId) {
        mView.onShowLoading();
        List<Instock> list = mInstockDao.loadAll();
        // With no stored rows, the error is shown without sending any request; onShowError is then
        // the only callback that follows the loading call.
        if (list.size() < 1) {
            mView.onShowError("扫描列表为空");
        } else {
            // ProductJsonBuilder returns null if building the JSON fails, and that value is then
            // handed to upJson.
            String json = ProductJsonBuilder.toJson(list, userId);
            Logger.json(json);
            OkGo.<BaseResponse>post(ApiUrls.HOST_URL + "pda/input/productInput.do").upJson(json).execute(new JsonCallback<BaseResponse>() {

                @Override
                public void onSuccess(Response<BaseResponse> response) {
                    if (response.body().getErrcode() == 0) {
                        mView.onShowSubmitSuccess(response.body().getMessage());
                    } else {
                        mView.onShowError(response.body().getMessage());
                    }
                }

                @Override
                public void onError(Response<BaseResponse> response) {
                    mView.onShowError(ExceptionHandler.handleException(response.getException()).message);
                }
            });
        }
    }

    /**
     * Serializes the stored rows into the submit body. For one row with fid 12, depot id "3",
     * position "7" and number "5", and userId 9, it yields
     * {"productStockInfos":[{"productid":12,"warehouseid":"3","positionid":"7","amount":"5"}],"userid":9}.
     * A JSONException prints the stack trace and returns null.
     */
    public static class ProductJsonBuilder {
        public static String toJson(List<Instock> dataList, Integer userId) {
            try {
                JSONArray array = new JSONArray();
                JSONObject object = new JSONObject();
                for (int i = 0; i < dataList.size(); i++) {
                    JSONObject obj = new JSONObject();
                    obj.put("productid", dataList.get(i).getMateriel_fid());
                    obj.put("warehouseid", dataList.get(i).getDepotId());
                    obj.put("positionid", dataList.get(i).getDepotChildId());
                    obj.put("amount", dataList.get(i).getNumber());
                    array.put(obj);
                }
                object.put("productStockInfos", array);
                object.put("userid", userId);
                return object.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
