package com.talvidex.flameslovegame.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 expects an Integer total. Every other kind expects a Unit, or the cast
     * throws.
     */
    @Override
    public final Object invoke(Object v) {
        switch (kind) {
            case 0:
                return MainActivity.onTotalFlamesUpdated((Integer) v);
            default:
                return MainActivity.onCardAddedLogged((Unit) v);
        }
    }
}
