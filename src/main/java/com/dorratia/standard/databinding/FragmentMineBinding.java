/*
 * Binding for a layout with four text views (city, post, username, version) and four matching
 * bindable strings. Each string has an abstract setter and a getter that returns the stored field,
 * which stays null until it is set.
 */
package com.dorratia.standard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {

    public final TextView tvUserCity;

    public final TextView tvUserPost;

    public final TextView tvUsername;

    public final TextView tvVersion;

    @Bindable
    protected String mUserCity;

    @Bindable
    protected String mUserPost;

    @Bindable
    protected String mUsername;

    @Bindable
    protected String mVersion;

    /**
     * Stores the text views in the order the parameters list them: city, post, username, version.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView tvUserCity, TextView tvUserPost, TextView tvUsername, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUserCity = tvUserCity;
        this.tvUserPost = tvUserPost;
        this.tvUsername = tvUsername;
        this.tvVersion = tvVersion;
    }

    public abstract void setUserCity(@Nullable String UserCity);

    @Nullable
    public String getUserCity() {
        return mUserCity;
    }

    public abstract void setUserPost(@Nullable String UserPost);

    @Nullable
    public String getUserPost() {
        return mUserPost;
    }

    public abstract void setUsername(@Nullable String Username);

    @Nullable
    public String getUsername() {
        return mUsername;
    }

    public abstract void setVersion(@Nullable String Version);

    @Nullable
    public String getVersion() {
        return mVersion;
    }
}
