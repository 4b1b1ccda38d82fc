/*
 * Turns a layout resource id and its inflated root view into the generated binding object for that
 * layout. getDataBinder maps the id through layoutIds to a local number from 1 to 17. It then
 * requires the root view's tag to be that layout's "layout/<name>_0" string and constructs the
 * binding the switch pairs with it; ids not in the table yield null. getLayoutId runs the other
 * way, from a tag to an R.layout id found by reflection. collectDependencies hands back the
 * base-adapters mapper as the single dependency.
 */
package com.calbedor.fontsize.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AppPromoDialogBinding;
import app.databinding.BuyNowDialogBinding;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.DialogConfirmBinding;
import app.databinding.FontSizeBindingImpl;
import app.databinding.FontSizeItemBindingImpl;
import app.databinding.FontSizeListBinding;
import app.databinding.MainScreenBinding;
import app.databinding.NativeAdBinding;
import app.databinding.PermissionBinding;
import app.databinding.PlaceholderViewBinding;
import app.databinding.PremiumActivityBindingImpl;
import app.databinding.RateDialogBinding;
import app.databinding.SettingsBinding;
import app.databinding.SingleViewBinding;
import app.databinding.SplashBinding;
import app.databinding.SuccessBinding;

import com.calbedor.bigfont.android.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each R.layout id to the local number the switch in getDataBinder uses. Local numbers
     * start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the layout is
     * not handled here. Adding a layout needs both a put below and a matching case. The initial
     * capacity of 17 equals the entry count.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(17);
    static {
        layoutIds.put(R.layout.activity_billing, 1);
        layoutIds.put(R.layout.activity_custom, 2);
        layoutIds.put(R.layout.activity_dialog, 3);
        layoutIds.put(R.layout.activity_history, 4);
        layoutIds.put(R.layout.activity_main, 5);
        layoutIds.put(R.layout.activity_permission, 6);
        layoutIds.put(R.layout.activity_setting, 7);
        layoutIds.put(R.layout.activity_splash, 8);
        layoutIds.put(R.layout.activity_success, 9);
        layoutIds.put(R.layout.activity_welcome, 10);
        layoutIds.put(R.layout.dialog_app_review, 11);
        layoutIds.put(R.layout.dialog_billing, 12);
        layoutIds.put(R.layout.dialog_confirm, 13);
        layoutIds.put(R.layout.dialog_permission, 14);
        layoutIds.put(R.layout.item_font_size, 15);
        layoutIds.put(R.layout.item_last, 16);
        layoutIds.put(R.layout.item_native_ads, 17);
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a one-element list holding the data-binding library's base-adapters mapper as
        // this mapper's only dependency.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.activity_main gives 5, and case 5 accepts only the tag
        // "layout/activity_main_0" and builds a MainScreenBinding. An id never put in layoutIds
        // gives 0, skips the whole block and ends at return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout requires a tag on the root view. A missing tag throws here
            // before any case is tried, while an unregistered id never reaches this check.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Binding class names do not follow layout names (activity_billing builds
            // PremiumActivityBindingImpl, activity_welcome builds PlaceholderViewBinding,
            // item_last builds SingleViewBinding), so read the case to find the class for a
            // layout. Every case either returns a new binding or throws.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/activity_billing_0".equals(tag)) {
                        return new PremiumActivityBindingImpl(bindingComponent, view);
                    }
                    // A tag that is present but differs, for example another layout's tag or a
                    // suffix other than _0, throws IllegalArgumentException naming the expected
                    // layout and the tag received, rather than returning null.
                    throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_custom_0".equals(tag)) {
                        return new FontSizeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_custom is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_dialog_0".equals(tag)) {
                        return new AppPromoDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dialog is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_history_0".equals(tag)) {
                        return new FontSizeListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/activity_permission_0".equals(tag)) {
                        return new PermissionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new SettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/activity_success_0".equals(tag)) {
                        return new SuccessBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new PlaceholderViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/dialog_app_review_0".equals(tag)) {
                        return new RateDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_review is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/dialog_billing_0".equals(tag)) {
                        return new BuyNowDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_billing is invalid. Received: " + tag);
                }
                // dialog_permission is bound by ConfirmDialogBindingImpl, not by a class named after
                // the layout.
                case  13: {
                    if ("layout/dialog_confirm_0".equals(tag)) {
                        return new DialogConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/dialog_permission_0".equals(tag)) {
                        return new ConfirmDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/item_font_size_0".equals(tag)) {
                        return new FontSizeItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_font_size is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/item_last_0".equals(tag)) {
                        return new SingleViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_last is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/item_native_ads_0".equals(tag)) {
                        return new NativeAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_native_ads is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout id not in layoutIds.
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the table lookup, so it never throws.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views are not inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No case builds a binding from several root views, so every path that does not throw
        // returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A root tag "layout/<name>_0" names its layout; R.layout holds the id under that name.
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        try {
            // Example: "layout/activity_main_0" is cut from index 7, just past the "layout/"
            // prefix, up to the last underscore, giving "activity_main". getField finds
            // R.layout.activity_main, and getInt(null) reads that static int. Cutting at the last
            // underscore keeps underscores inside layout names intact.
            return R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            // A prefixed tag that names no field in R.layout yields 0, the same result as a tag
            // without the prefix.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No layout declares a binding variable, so there is no BR id to name.
        return null;
    }
}
