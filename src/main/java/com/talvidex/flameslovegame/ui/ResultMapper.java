package com.talvidex.flameslovegame.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Kind decides the input type: 0 expects Unit, 1 an Integer, and others a Void, which
     * can only be null.
     */
    @Override
    public final Object invoke(Object v) {
        switch (kind) {
            case 0:
                return MainActivity.onCardAdded((Unit) v);
            case 1:
                return MainActivity.onTotalFlamesShown((Integer) v);
            default:
                return MainActivity.onClicksUpdated((Void) v);
        }
    }
}
