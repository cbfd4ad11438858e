package com.talvidex.flameslovegame.ui;

import functions.SingleArgFunction;
import lang.EmptyResult;

public final class ValueMapper implements SingleArgFunction {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 expects an Integer total. Every other kind expects an EmptyResult, or the cast
     * throws.
     */
    @Override
    public final Object invoke(Object v) {
        switch (kind) {
            case 0:
                return MainActivity.onTotalFlamesUpdated((Integer) v);
            default:
                return MainActivity.onCardAddedLogged((EmptyResult) v);
        }
    }
}
