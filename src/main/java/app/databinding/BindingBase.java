/*
 * Abstract ViewDataBinding subclass whose only constructor forwards the binding component, root
 * view and observed-field count unchanged to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/* 데이터 바인딩 베이스 */
public abstract class BindingBase extends ViewDataBinding {

    public BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
