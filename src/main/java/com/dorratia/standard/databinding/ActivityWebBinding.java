/*
 * Holds the web screen's views (back icon, progress bar, title text, WebView) and three bindable
 * values: a WebActivity holder, a title and a URL. Subclasses implement the setters, and each
 * getter returns the field they store, which is null until then.
 */
package com.dorratia.standard.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorratia.standard.ui.WebActivity;

public abstract class ActivityWebBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ProgressBar loading;

    public final TextView tvTitle;

    public final WebView webView;

    @Bindable
    protected WebActivity mHolder;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mUrl;

    /**
     * Takes the four child views already found in the root layout and keeps them as final
     * references for the binding's whole life.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView ivBack, ProgressBar loading, TextView tvTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.loading = loading;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    public abstract void setHolder(@Nullable WebActivity Holder);

    @Nullable
    public WebActivity getHolder() {
        return mHolder;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setUrl(@Nullable String Url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }
}
