// Stand-in for Umeng's Huawei push channel (not the real library): no registry here serves it. Registering is a no-op.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) { }
}
