/*
 * Abstract binding for the login screen. It holds final references to the two buttons, the two
 * text inputs and the password show/hide icon, plus @Bindable fields for the holder, username,
 * password text and visibility flag. The getters return the stored fields, and the concrete
 * subclass implements the abstract setters and the rebinding they trigger.
 */
package com.dorratia.standard.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorratia.standard.ui.login.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * The view fields have no nullness annotations, so Kotlin callers see them as platform types.
     */
    public final Button mBtnLogin;

    public final Button mBtnWxLogin;

    public final EditText mEtPwd;

    public final EditText mEtUsername;

    public final ImageView mIvPwdShowOrHide;

    @Bindable
    protected LoginActivity mHolder;

    @Bindable
    protected String mUsername;

    @Bindable
    protected String mPassWorld;

    /**
     * A primitive boolean, so it starts as false and can never be null, unlike the String fields.
     */
    @Bindable
    protected boolean mPwdVisibility;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button mBtnLogin, Button mBtnWxLogin, EditText mEtPwd,
                                   EditText mEtUsername, ImageView mIvPwdShowOrHide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBtnLogin = mBtnLogin;
        this.mBtnWxLogin = mBtnWxLogin;
        this.mEtPwd = mEtPwd;
        this.mEtUsername = mEtUsername;
        this.mIvPwdShowOrHide = mIvPwdShowOrHide;
    }

    public abstract void setHolder(@Nullable LoginActivity Holder);

    @Nullable
    public LoginActivity getHolder() {
        return mHolder;
    }

    public abstract void setUsername(@Nullable String Username);

    @Nullable
    public String getUsername() {
        return mUsername;
    }

    public abstract void setPassWorld(@Nullable String PassWorld);

    @Nullable
    public String getPassWorld() {
        return mPassWorld;
    }

    /**
     * Takes a primitive, so a binding expression cannot pass null to it.
     */
    public abstract void setPwdVisibility(boolean PwdVisibility);

    public boolean getPwdVisibility() {
        return mPwdVisibility;
    }
}
