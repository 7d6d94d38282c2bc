/*
 * Stand-in for the 360 camera SDK's camera (no registry serves the SDK): a camera by its serial
 * number, with the token that lets this user watch it and its name.
 */
package com.qihoo.jiasdk.entity;

public class Camera {
    public final String sn;
    public final String snToken;
    public final String title;

    public Camera(String sn, String snToken, String title) {
        this.sn = sn;
        this.snToken = snToken;
        this.title = title;
    }
}
