/*
 * Binds a layout that has no views with ids, so it skips mapBindings and works on the root
 * directly. It has no variables, and rebinding does nothing.
 */
package com.miriria.diary.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// What the data-binding compiler would generate for res/layout/bga_adapter_item_databinding_dummy.xml.
public class BgaAdapterItemDatabindingDummyBindingImpl extends BgaAdapterItemDatabindingDummyBinding {

    public BgaAdapterItemDatabindingDummyBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Clears the root's tag before setRootTag records this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
