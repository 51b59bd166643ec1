/*
 * Abstract binding base that holds one TabLayout, given by the subclass constructor and exposed as
 * the field tabs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabsBinding extends ViewDataBinding {

	public final com.google.android.material.tabs.TabLayout tabs;

	protected TabsBinding(Object bindingComponent, View root, int localFieldCount,
							com.google.android.material.tabs.TabLayout tabs
							) {
		super(bindingComponent, root, localFieldCount);
		this.tabs = tabs;
	}
}
