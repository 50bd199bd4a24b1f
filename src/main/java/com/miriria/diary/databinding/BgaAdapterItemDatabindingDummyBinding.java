/*
 * Base binding for a layout with no views referenced by id, so it holds nothing beyond the root
 * and passes its arguments straight to ViewDataBinding.
 */
package com.miriria.diary.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// What the data-binding compiler would generate for res/layout/bga_adapter_item_databinding_dummy.xml.
public abstract class BgaAdapterItemDatabindingDummyBinding extends ViewDataBinding {

    protected BgaAdapterItemDatabindingDummyBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
