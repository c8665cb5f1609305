/*
 * Redeclares all three TextWatcher callbacks as abstract, so every concrete subclass must
 * implement each one itself.
 */
package com.welterel.xiongenclient.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Base {@link TextWatcher} whose callbacks are implemented by subclasses.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public abstract void afterTextChanged(Editable s);

    @Override
    public abstract void beforeTextChanged(CharSequence s, int start, int count, int after);


    @Override
    public abstract void onTextChanged(CharSequence s, int start, int before, int count);

}
