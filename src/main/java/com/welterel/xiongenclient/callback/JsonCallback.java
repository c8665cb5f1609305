/*
 * OkGo callback that parses the response body with Gson into T. The target type comes from the
 * constructor argument when one is given; otherwise it is read from the generic type argument of
 * the concrete subclass, so that subclass must be declared with T bound to a real type.
 */
package com.welterel.xiongenclient.callback;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T>
{
    private Type type;
    private Class<T> clz;

    public JsonCallback(Type type)
    {
        this.type = type;
    }

    public JsonCallback()
    {
    }

    @Override
    public T convertResponse(Response response) throws Throwable
    {
        ResponseBody body = response.body();
        // A response with no body makes the callback yield null.
        if (body == null) return null;
        T data = null;
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (type != null) data = gson.fromJson(jsonReader, type);
        else if (clz != null) clz = (Class<T>) gson.fromJson(jsonReader, clz);
        else
        {
            // no explicit type given: resolve T from the generic superclass of the subclass
            Type genType = getClass().getGenericSuperclass();
            // For example, new JsonCallback<ApiResponse>() {} yields ApiResponse here; a subclass
            // whose superclass is not parameterised fails the cast above.
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            data = gson.fromJson(jsonReader, type);
        }
        return data;
    }
}
