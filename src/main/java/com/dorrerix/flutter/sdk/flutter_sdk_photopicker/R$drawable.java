/*
 * Maps drawable resource names to the int ids that Android's resource APIs take, so code in this
 * package can pass R$drawable.name wherever a drawable id is expected, for example to getDrawable
 * or setImageResource. The class holds no state and has no methods, and every member is a
 * compile-time constant. Because of that, javac copies each value into the code that reads it
 * instead of loading this class at run time. Each value must equal the id the packaged resource
 * table gives that drawable, or a lookup returns a different image or throws
 * Resources.NotFoundException.
 */
package com.dorrerix.flutter.sdk.flutter_sdk_photopicker;

/**
 * Declared final so no subclass can add or shadow ids, and nothing else in the class refers to
 * instances of it.
 */
public final class R$drawable {

    /**
     * The private constructor makes the class a pure namespace: callers only read its static
     * fields and never create an object.
     */
    private R$drawable() {
    }

    /**
     * The ids are listed in ascending order, matching the alphabetical order of the names, and
     * mostly rise by exactly one per entry. For example, this first entry is 2131165190, the next
     * is 2131165191, and the run stays gap-free up to abc_vector_test at 2131165275. Since readers
     * inline these constants, changing a value here has no effect on already compiled callers
     * until they are rebuilt.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    /**
     * Each animated entry sits directly after its plain counterpart in the id order because the
     * names sort that way. Here the plain one is 2131165193 and the animated one is 2131165194,
     * and the two frame entries that follow take the next ids. A caller choosing between them
     * picks one id; nothing in this class links the pair.
     */
    public static final int abc_btn_check_material_anim = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    public static final int abc_vector_test = 2131165275;
    /**
     * The sequence jumps here from 2131165275 to 2131165288. That leaves twelve ids between them
     * with no name in this class, so code using only R$drawable cannot refer to those values
     * symbolically.
     */
    public static final int avd_hide_password = 2131165288;
    public static final int avd_show_password = 2131165289;
    /**
     * Three entries share a prefix and take the consecutive ids 2131165291 to 2131165293, after
     * one skipped id. The two dialog backgrounds that follow continue at 2131165294 and 2131165295
     * before further skips at 2131165296, 2131165298 and 2131165299.
     */
    public static final int bg_comment_white = 2131165291;
    public static final int bg_comment_white_bottom = 2131165292;
    public static final int bg_comment_white_top = 2131165293;
    public static final int bg_common_dialog = 2131165294;
    public static final int bg_loading_dialog = 2131165295;
    public static final int bg_permission_dialog = 2131165297;
    public static final int bg_toast = 2131165300;
    /**
     * The checkbox and radio entries alternate between a static state and the transition out of
     * it. That gives four ids for the checkbox (2131165301 to 2131165304) and four for the radio
     * button (2131165305 to 2131165308), all consecutive.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165301;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165302;
    public static final int btn_checkbox_unchecked_mtrl = 2131165303;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165304;
    public static final int btn_radio_off_mtrl = 2131165305;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165306;
    public static final int btn_radio_on_mtrl = 2131165307;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165308;
    public static final int design_bottom_navigation_item_background = 2131165309;
    public static final int design_fab_background = 2131165310;
    public static final int design_ic_visibility = 2131165311;
    public static final int design_ic_visibility_off = 2131165312;
    public static final int design_password_eye = 2131165313;
    public static final int design_snackbar_background = 2131165314;
    /**
     * Three dialog button backgrounds follow one skipped id after design_snackbar_background. Here
     * 2131165315 is absent, so dialog_full_btn_bg is 2131165316, not 2131165315.
     */
    public static final int dialog_full_btn_bg = 2131165316;
    public static final int dialog_left_btn_bg = 2131165317;
    public static final int dialog_right_btn_bg = 2131165318;
    public static final int ic_arrow_drop_down_white_24dp = 2131165319;
    /**
     * Another jump occurs here, from 2131165319 to 2131165327. That leaves seven unnamed ids,
     * after which the ic_ entries resume counting by one up to 2131165340.
     */
    public static final int ic_check_white_18dp = 2131165327;
    public static final int ic_clock_black_24dp = 2131165328;
    public static final int ic_empty_dracula = 2131165329;
    public static final int ic_empty_zhihu = 2131165330;
    public static final int ic_gif = 2131165331;
    public static final int ic_keyboard_black_24dp = 2131165332;
    public static final int ic_mtrl_checked_circle = 2131165333;
    public static final int ic_mtrl_chip_checked_black = 2131165334;
    public static final int ic_mtrl_chip_checked_circle = 2131165335;
    public static final int ic_mtrl_chip_close_circle = 2131165336;
    public static final int ic_photo_camera_white_24dp = 2131165337;
    public static final int ic_play_circle_outline_white_48dp = 2131165338;
    public static final int ic_preview_radio_off = 2131165339;
    public static final int ic_preview_radio_on = 2131165340;
    /**
     * This block starts three ids past ic_preview_radio_on, so 2131165341 to 2131165343 have no
     * name in this class. The material_ entries then run consecutively to 2131165353.
     */
    public static final int material_cursor_drawable = 2131165344;
    public static final int material_ic_calendar_black_24dp = 2131165345;
    public static final int material_ic_clear_black_24dp = 2131165346;
    public static final int material_ic_edit_black_24dp = 2131165347;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165348;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165349;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165350;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165351;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165352;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165353;
    /**
     * This block starts five ids past the previous entry, skipping 2131165354 to 2131165358. The
     * mtrl_ entries then take 2131165359 to 2131165367 without gaps.
     */
    public static final int mtrl_dialog_background = 2131165359;
    public static final int mtrl_dropdown_arrow = 2131165360;
    public static final int mtrl_ic_arrow_drop_down = 2131165361;
    public static final int mtrl_ic_arrow_drop_up = 2131165362;
    public static final int mtrl_ic_cancel = 2131165363;
    public static final int mtrl_ic_error = 2131165364;
    public static final int mtrl_popupmenu_background = 2131165365;
    public static final int mtrl_popupmenu_background_dark = 2131165366;
    public static final int mtrl_tabs_default_indicator = 2131165367;
    public static final int navigation_empty_icon = 2131165368;
    /**
     * The notification entries occupy the unbroken range 2131165369 to 2131165380. A caller that
     * needs a low or normal background with its pressed variant must reference each id by name,
     * since nothing here groups them.
     */
    public static final int notification_action_background = 2131165369;
    public static final int notification_bg = 2131165370;
    public static final int notification_bg_low = 2131165371;
    public static final int notification_bg_low_normal = 2131165372;
    public static final int notification_bg_low_pressed = 2131165373;
    public static final int notification_bg_normal = 2131165374;
    public static final int notification_bg_normal_pressed = 2131165375;
    public static final int notification_icon_background = 2131165376;
    public static final int notification_template_icon_bg = 2131165377;
    public static final int notification_template_icon_low_bg = 2131165378;
    public static final int notification_tile_bg = 2131165379;
    public static final int notify_panel_notification_icon_bg = 2131165380;
    /**
     * Five permissionx entries take 2131165381 to 2131165385 in name order: the dialog background
     * first, then the four icons.
     */
    public static final int permissionx_default_dialog_bg = 2131165381;
    public static final int permissionx_ic_alert = 2131165382;
    public static final int permissionx_ic_location = 2131165383;
    public static final int permissionx_ic_setting = 2131165384;
    public static final int permissionx_ic_storage = 2131165385;
    /**
     * One id, 2131165386, is skipped before this entry, and the tooltip frames follow at
     * 2131165388 and 2131165389.
     */
    public static final int test_custom_background = 2131165387;
    public static final int tooltip_frame_dark = 2131165388;
    public static final int tooltip_frame_light = 2131165389;
    /**
     * This last constant, 2131165390, closes a span of 201 possible ids from 2131165190. Of those,
     * 168 are named in this class, so 33 values inside the span have no name here.
     */
    public static final int top_bar_back = 2131165390;
}
