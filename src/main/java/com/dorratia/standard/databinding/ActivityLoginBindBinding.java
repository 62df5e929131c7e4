/*
 * Abstract base for the login-bind screen's binding: it holds the screen's views as public final
 * fields plus two bindable variables, a LoginBindActivity holder and a password-visibility flag,
 * whose setters subclasses implement. The static inflate and bind methods create instances for
 * R.layout.activity_login_bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which delegate to ViewDataBinding.
 */
package com.dorratia.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratia.standard.R;
import com.dorratia.standard.ui.login.LoginBindActivity;

public abstract class ActivityLoginBindBinding extends ViewDataBinding {

    public final Toolbar bindToolbar;

    public final ImageView ivBack;

    public final Button mBtnBind;

    public final EditText mEtPwd;

    public final EditText mEtUsername;

    public final TextView mIvPwd;

    public final ImageView mIvPwdShowOrHide;

    public final TextView mIvUsername;

    public final RelativeLayout mRlPwd;

    public final RelativeLayout mRlUsername;

    public final View view;

    /**
     * getHolder returns this field, so it reflects whatever a subclass setter stored here; it is
     * null until one is set.
     */
    @Bindable
    protected LoginBindActivity mHolder;

    /**
     * Stays false until setPwdVisibility runs.
     */
    @Bindable
    protected boolean mPwdVisibility;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the views are assigned in parameter
     * order, so a subclass must pass them in exactly this order.
     */
    protected ActivityLoginBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Toolbar bindToolbar, ImageView ivBack, Button mBtnBind, EditText mEtPwd,
                                       EditText mEtUsername, TextView mIvPwd, ImageView mIvPwdShowOrHide,
                                       TextView mIvUsername, RelativeLayout mRlPwd, RelativeLayout mRlUsername,
                                       View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindToolbar = bindToolbar;
        this.ivBack = ivBack;
        this.mBtnBind = mBtnBind;
        this.mEtPwd = mEtPwd;
        this.mEtUsername = mEtUsername;
        this.mIvPwd = mIvPwd;
        this.mIvPwdShowOrHide = mIvPwdShowOrHide;
        this.mIvUsername = mIvUsername;
        this.mRlPwd = mRlPwd;
        this.mRlUsername = mRlUsername;
        this.view = view;
    }

    public abstract void setHolder(@Nullable LoginBindActivity Holder);

    @Nullable
    public LoginBindActivity getHolder() {
        return mHolder;
    }

    public abstract void setPwdVisibility(boolean PwdVisibility);

    public boolean getPwdVisibility() {
        return mPwdVisibility;
    }

    @NonNull
    public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated view is added to that parent.
        return ViewDataBinding.<ActivityLoginBindBinding>inflateInternal(inflater, R.layout.activity_login_bind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityLoginBindBinding>inflateInternal(inflater, R.layout.activity_login_bind, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBindBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind looks up the binding for this layout id on view, and the result is cast to this
        // type.
        return (ActivityLoginBindBinding)bind(bindingComponent, view, R.layout.activity_login_bind);
    }
}
