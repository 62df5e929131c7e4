// Stand-in for OkGo 3 (not the real library): no registry here serves it. GET downloads to a file through OkHttp.
package com.lzy.okgo.model;

public class Progress {
    /** Share downloaded, 0..1. */
    public float fraction;
}
