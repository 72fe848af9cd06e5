/*
 * Uses reflection to replace the static item layout of AppCompat's MenuAdapter with the app's
 * custom_menu_item layout. The change applies process-wide to menu adapters that read the field
 * after the call.
 */
package com.synevia.app.efwapp.utils;

import androidx.appcompat.view.menu.MenuAdapter;

import com.synevia.app.efwapp.R;

import java.lang.reflect.Field;

public class MenuStyleFixer {
    
    /**
     * 通过反射替换弹出菜单的条目布局
     */
    public static void fixMenuItemLayout() {
        // Any reflection failure, such as a renamed or inaccessible field, is caught and dropped,
        // so menus keep their default layout.
        try {

            Field field = MenuAdapter.class.getDeclaredField("ITEM_LAYOUT");
            field.setAccessible(true);
            field.set(null, R.layout.custom_menu_item);
           
        } catch (Exception e) {
            // 如果反射失败，忽略错误
            e.getMessage();
        }
    }
}
