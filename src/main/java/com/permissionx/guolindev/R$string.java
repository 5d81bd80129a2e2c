/*
 * Holds integer identifiers for string resources, one public constant per string name, which
 * Android code can pass to lookups such as Context.getString to fetch the text. The class has no
 * state or behavior beyond these fixed values.
 */
package com.permissionx.guolindev;

/**
 * Each field is a static final int set from a literal, so Java treats it as a constant expression
 * and copies its value into any code that reads it; changing a value here means rebuilding those
 * readers. All shown values are distinct, so each one works as a separate key.
 */
public final class R$string {
    public static final int abc_action_bar_home_description = 0x7f0e0000;
    public static final int abc_action_bar_up_description = 0x7f0e0001;
    public static final int abc_action_menu_overflow_description = 0x7f0e0002;
    public static final int abc_action_mode_done = 0x7f0e0003;
    public static final int abc_activity_chooser_view_see_all = 0x7f0e0004;
    public static final int abc_activitychooserview_choose_application = 0x7f0e0005;
    public static final int abc_capital_off = 0x7f0e0006;
    public static final int abc_capital_on = 0x7f0e0007;
    public static final int abc_menu_alt_shortcut_label = 0x7f0e0008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0e0009;
    public static final int abc_menu_delete_shortcut_label = 0x7f0e000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f0e000b;
    public static final int abc_menu_function_shortcut_label = 0x7f0e000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f0e000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f0e000e;
    public static final int abc_menu_space_shortcut_label = 0x7f0e000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f0e0010;
    public static final int abc_prepend_shortcut_label = 0x7f0e0011;
    public static final int abc_search_hint = 0x7f0e0012;
    public static final int abc_searchview_description_clear = 0x7f0e0013;
    public static final int abc_searchview_description_query = 0x7f0e0014;
    public static final int abc_searchview_description_search = 0x7f0e0015;
    public static final int abc_searchview_description_submit = 0x7f0e0016;
    public static final int abc_searchview_description_voice = 0x7f0e0017;
    public static final int abc_shareactionprovider_share_with = 0x7f0e0018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0e0019;
    public static final int abc_toolbar_collapse_description = 0x7f0e001a;
    /**
     * These four permissionx entries hold the library's own strings, listed after the shared ones
     * in ascending order.
     */
    public static final int permissionx_access_background_location = 0x7f0e008d;
    public static final int permissionx_manage_external_storage = 0x7f0e008e;
    public static final int permissionx_system_alert_window = 0x7f0e008f;
    public static final int permissionx_write_settings = 0x7f0e0090;
    public static final int search_menu_title = 0x7f0e0093;
    public static final int status_bar_notification_info_overflow = 0x7f0e0096;

    /**
     * The private constructor, together with the final class, stops instances and subclasses, so
     * the constants are only reached statically.
     */
    private R$string() {
    }
}
