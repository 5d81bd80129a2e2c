/*
 * Integer identifiers for layout resources, exposed as static final fields of a class that can
 * never be instantiated. Callers read a field and pass the number on wherever a layout identifier
 * is expected. Some fields are set directly in their declarations, and the rest are blank finals
 * that the static block fills in once, when the class is first initialized. All values share one
 * ascending numeric run, and each name maps to a distinct number.
 */
package androidx.appcompat;

public final class R$layout
{
    /**
     * The private constructor blocks instances, so the class is only ever a holder for its static
     * fields.
     */
    private R$layout()
    {
    }

    /**
     * Blank final, assigned exactly once in the static block. Because it is not a constant
     * expression, it cannot serve as a switch case label, and its value is read when the class is
     * initialized rather than copied into the calling code.
     */
    public static final int abc_action_bar_title_item;

    public static final int abc_action_menu_item_layout;

    public static final int abc_action_menu_layout;

    public static final int abc_action_mode_close_item_material;

    public static final int abc_activity_chooser_view;

    public static final int abc_activity_chooser_view_list_item;

    public static final int abc_cascading_menu_item_layout;

    public static final int abc_dialog_title_material;

    public static final int abc_expanded_menu_layout;

    public static final int abc_list_menu_item_checkbox;

    public static final int abc_list_menu_item_icon;

    public static final int abc_list_menu_item_layout;

    public static final int abc_list_menu_item_radio;

    public static final int abc_popup_menu_header_item_layout;

    public static final int abc_popup_menu_item_layout;

    public static final int abc_screen_simple;

    public static final int abc_screen_simple_overlay_action_mode;

    public static final int abc_screen_toolbar;

    public static final int abc_search_dropdown_item_icons_2line;

    public static final int abc_search_view;

    public static final int abc_tooltip;

    public static final int support_simple_spinner_dropdown_item;

    /**
     * Fields with an initializer are compile-time constants, so the compiler copies their values
     * into the classes that use them. A changed value only reaches those classes once they are
     * recompiled.
     */
    public static final int abc_action_bar_up_container = 2131427329;

    public static final int abc_action_mode_bar = 2131427332;

    public static final int abc_alert_dialog_button_bar_material = 2131427336;

    public static final int abc_alert_dialog_material = 2131427337;

    public static final int abc_alert_dialog_title_material = 2131427338;

    public static final int abc_screen_content_include = 2131427348;

    public static final int abc_select_dialog_material = 2131427354;

    public static final int custom_dialog = 2131427366;

    public static final int notification_action = 2131427438;

    public static final int notification_action_tombstone = 2131427439;

    public static final int notification_template_custom_big = 2131427446;

    public static final int notification_template_icon_group = 2131427447;

    public static final int notification_template_part_chronometer = 2131427451;

    public static final int notification_template_part_time = 2131427452;

    public static final int select_dialog_item_material = 2131427456;

    public static final int select_dialog_multichoice_material = 2131427457;

    public static final int select_dialog_singlechoice_material = 2131427458;

    /**
     * Runs once when the class is initialized and gives every blank final its single value.
     * Leaving any one unassigned is a compile error. Its values interleave with the inline ones:
     * 2131427328 is here, 2131427329 is at the declaration of abc_action_bar_up_container, and
     * 2131427330 is the next assignment.
     */
    static
    {
        abc_action_bar_title_item = 2131427328;
        abc_action_menu_item_layout = 2131427330;
        abc_action_menu_layout = 2131427331;
        abc_action_mode_close_item_material = 2131427333;
        abc_activity_chooser_view = 2131427334;
        abc_activity_chooser_view_list_item = 2131427335;
        abc_cascading_menu_item_layout = 2131427339;
        abc_dialog_title_material = 2131427340;
        abc_expanded_menu_layout = 2131427341;
        abc_list_menu_item_checkbox = 2131427342;
        abc_list_menu_item_icon = 2131427343;
        abc_list_menu_item_layout = 2131427344;
        abc_list_menu_item_radio = 2131427345;
        abc_popup_menu_header_item_layout = 2131427346;
        abc_popup_menu_item_layout = 2131427347;
        abc_screen_simple = 2131427349;
        abc_screen_simple_overlay_action_mode = 2131427350;
        abc_screen_toolbar = 2131427351;
        abc_search_dropdown_item_icons_2line = 2131427352;
        abc_search_view = 2131427353;
        abc_tooltip = 2131427355;
        // 2131427459 comes directly after select_dialog_singlechoice_material's 2131427458, so any
        // new value must avoid that whole run.
        support_simple_spinner_dropdown_item = 2131427459;
    }
}
