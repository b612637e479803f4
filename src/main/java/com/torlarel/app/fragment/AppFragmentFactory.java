/*
 * Builds the app's fragments for the fragment manager, so that three known fragment classes get
 * the shared host listener through their constructor instead of the no-argument one. instantiate
 * resolves the class name, compares it by identity against those three classes, and otherwise
 * builds the fragment reflectively through its public no-argument constructor. The single host
 * passed to the constructor is shared by every fragment this factory creates.
 */
package com.torlarel.app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.internal.Intrinsics;
import com.torlarel.app.activity.ToolbarUpdater;
import app.game.GameContainerFragment;
import listeners.DiscountListener;
import app.store.FilterFragment;
import app.store.StoreMapFragment;

import java.lang.reflect.InvocationTargetException;

public final class AppFragmentFactory extends FragmentFactory {
    /**
     * The ToolbarUpdater given to the constructor, kept under its DiscountListener type and handed
     * unchanged to each of the three fragments built directly.
     */
    public final DiscountListener host;

    public AppFragmentFactory(ToolbarUpdater toolbarUpdater) {
        this.host = toolbarUpdater;
    }

    @Override // androidx.fragment.app.FragmentFactory
    public final Fragment instantiate(ClassLoader classLoader, String className) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        Intrinsics.checkNotNullParameter(className, "className");
        // The class is loaded once here for the identity checks; an unknown name fails in this
        // call, before any comparison.
        Class<? extends Fragment> c = FragmentFactory.loadFragmentClass(classLoader, className);
        boolean equalsNullable = Intrinsics.areEqual(c, GameContainerFragment.class);
        DiscountListener discountListener = this.host;
        if (equalsNullable) {
            return new GameContainerFragment(discountListener);
        }
        if (Intrinsics.areEqual(c, FilterFragment.class)) {
            return new FilterFragment(discountListener);
        }
        if (Intrinsics.areEqual(c, StoreMapFragment.class)) {
            return new StoreMapFragment(discountListener);
        }
        // Fallback for every other fragment: it calls the public no-argument constructor and wraps
        // each reflective failure in Fragment.InstantiationException with a message naming the
        // class.
        try {
            Fragment newInstance = FragmentFactory.loadFragmentClass(classLoader, className).getConstructor(new Class[0]).newInstance(new Object[0]);
            Intrinsics.checkNotNullExpressionValue(newInstance, "super.instantiate(classLoader, className)");
            return newInstance;
        } catch (InstantiationException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": make sure class name exists, is public, and has an empty constructor that is public", e);
        } catch (IllegalAccessException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": make sure class name exists, is public, and has an empty constructor that is public", e);
        } catch (NoSuchMethodException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": could not find Fragment constructor", e);
        } catch (InvocationTargetException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": calling Fragment constructor caused an exception", e);
        }
    }
}
