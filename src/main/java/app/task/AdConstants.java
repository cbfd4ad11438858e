/*
 * Defines one shared CsiParam, built from additional_video_csi and 1L, plus a one-element array
 * that holds it.
 */
package app.task;

import adcommon.CsiParam;

// 广告常量
public final class AdConstants {
    public static final CsiParam additionalVideoCsi = new CsiParam("additional_video_csi", 1L);
    public static final CsiParam[] additionalVideoCsiList = new CsiParam[] { additionalVideoCsi };
}
