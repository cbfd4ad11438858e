// Stand-in for an outlined arithmetic helper of the first build: a value in [min2, min2 + (max - min)).
package com.google.protobuf;

public final class W_2 {
    private W_2() {
    }

    public static float d(float max, float min, float r, float min2) {
        return (max - min) * r + min2;
    }
}
