package com.belrorix.adkit.internal;

public final class ObjectHolder {
    public Object value;
}
