// Stand-in for SwipeBackLayout (not the real library): no registry here serves it. Keeps the flag; no swipe gesture.
package me.imid.swipebacklayout.lib.app;

import androidx.appcompat.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity {
    private boolean mSwipeBackEnable = true;

    public void setSwipeBackEnable(boolean enable) { mSwipeBackEnable = enable; }
}
