/*
 * Finds the message tab's RecyclerView by id and passes it to FragmentMsgBinding. It has no
 * variables and no binding expressions, so rebinding changes nothing.
 */
package com.miriria.diary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gqfpn.grxlez.R;

// What the data-binding compiler would generate for res/layout/fragment_msg.xml.
public class FragmentMsgBindingImpl extends FragmentMsgBinding {
    /**
     * Slot 1 holds msgRlv and slot 0 the root, hence the size 2 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static { sViewsWithIds.put(R.id.msgRlv, 1); }

    public FragmentMsgBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private FragmentMsgBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
