/*
 * Maps drawable names to fixed int values, each held in a public static final field, with no
 * methods or mutable state. Most fields get their value in their declaration. Six are blank finals
 * that receive their value in the static initializer at the end, so reading them requires the
 * class to be initialized first. Across the whole class, values rise strictly in declaration
 * order, so no two fields share a value.
 */
package com.google.android.material;

/**
 * A final class with only static fields, so its contents are reached by field access such as
 * R$drawable.abc_vector_test and never through an instance. Adding a field means choosing a value
 * that keeps the ascending order unbroken, because lookups keyed on these ints would otherwise
 * collide.
 */
public final class R$drawable {

    /**
     * Fields with an inline constant initializer are compile-time constants. A class that reads
     * one gets the literal copied into it, so changing a value here does not reach that reader
     * until the reader is recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800a4;

    public static final int abc_action_bar_item_background_material = 0x7f0800a5;

    public static final int abc_btn_borderless_material = 0x7f0800a6;

    public static final int abc_btn_check_material = 0x7f0800a7;

    public static final int abc_btn_check_material_anim = 0x7f0800a8;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800a9;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800aa;

    public static final int abc_btn_colored_material = 0x7f0800ab;

    public static final int abc_btn_default_mtrl_shape = 0x7f0800ac;

    public static final int abc_btn_radio_material = 0x7f0800ad;

    public static final int abc_btn_radio_material_anim = 0x7f0800ae;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800af;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800b0;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800b1;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800b2;

    public static final int abc_cab_background_internal_bg = 0x7f0800b3;

    public static final int abc_cab_background_top_material = 0x7f0800b4;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800b5;

    public static final int abc_control_background_material = 0x7f0800b6;

    public static final int abc_dialog_material_background = 0x7f0800b7;

    public static final int abc_edit_text_material = 0x7f0800b8;

    public static final int abc_ic_ab_back_material = 0x7f0800b9;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800ba;

    public static final int abc_ic_clear_material = 0x7f0800bb;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800bc;

    public static final int abc_ic_go_search_api_material = 0x7f0800bd;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800be;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800bf;

    public static final int abc_ic_menu_overflow_material = 0x7f0800c0;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800c1;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800c2;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800c3;

    public static final int abc_ic_search_api_material = 0x7f0800c4;

    public static final int abc_ic_voice_search_api_material = 0x7f0800c5;

    public static final int abc_item_background_holo_dark = 0x7f0800c6;

    public static final int abc_item_background_holo_light = 0x7f0800c7;

    public static final int abc_list_divider_material = 0x7f0800c8;

    public static final int abc_list_divider_mtrl_alpha = 0x7f0800c9;

    public static final int abc_list_focused_holo = 0x7f0800ca;

    public static final int abc_list_longpressed_holo = 0x7f0800cb;

    public static final int abc_list_pressed_holo_dark = 0x7f0800cc;

    public static final int abc_list_pressed_holo_light = 0x7f0800cd;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800ce;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f0800cf;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f0800d0;

    public static final int abc_list_selector_disabled_holo_light = 0x7f0800d1;

    public static final int abc_list_selector_holo_dark = 0x7f0800d2;

    public static final int abc_list_selector_holo_light = 0x7f0800d3;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800d4;

    public static final int abc_popup_background_mtrl_mult = 0x7f0800d5;

    public static final int abc_ratingbar_indicator_material = 0x7f0800d6;

    public static final int abc_ratingbar_material = 0x7f0800d7;

    public static final int abc_ratingbar_small_material = 0x7f0800d8;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800d9;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800da;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800db;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800dc;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800dd;

    public static final int abc_seekbar_thumb_material = 0x7f0800de;

    public static final int abc_seekbar_tick_mark_material = 0x7f0800df;

    public static final int abc_seekbar_track_material = 0x7f0800e0;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f0800e1;

    public static final int abc_spinner_textfield_background_material = 0x7f0800e2;

    /**
     * The values jump from 0x7f0800e2 to 0x7f0800e5 here, and again from 0x7f0800e9 to 0x7f0800ed
     * below. Neighbouring fields are therefore not always consecutive, and code must never derive
     * one identifier by adding an offset to another.
     */
    public static final int abc_switch_thumb_material = 0x7f0800e5;

    public static final int abc_switch_track_mtrl_alpha = 0x7f0800e6;

    public static final int abc_tab_indicator_material = 0x7f0800e7;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800e8;

    public static final int abc_text_cursor_material = 0x7f0800e9;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800ed;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800ee;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800ef;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800f0;

    public static final int abc_textfield_search_material = 0x7f0800f1;

    public static final int abc_vector_test = 0x7f0800f2;

    /**
     * Another jump in value begins here, from 0x7f0800f2 to 0x7f080183, and the numbering stays
     * ascending after it.
     */
    public static final int avd_hide_password = 0x7f080183;

    public static final int avd_show_password = 0x7f080184;

    public static final int btn_checkbox_checked_mtrl = 0x7f0801a2;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801a3;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0801a4;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801a5;

    public static final int btn_radio_off_mtrl = 0x7f0801a8;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801a9;

    public static final int btn_radio_on_mtrl = 0x7f0801aa;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801ab;

    public static final int design_fab_background = 0x7f0801d8;

    public static final int design_ic_visibility = 0x7f0801d9;

    public static final int design_ic_visibility_off = 0x7f0801da;

    /**
     * A blank final with no initializer. Its value, 0x7f0801db, is assigned in the static block
     * and falls between design_ic_visibility_off (0x7f0801da) and design_snackbar_background
     * (0x7f0801dc), so declaration order still matches value order. Because it is not a constant
     * variable, it cannot serve as a switch case label.
     */
    public static final int design_password_eye;

    public static final int design_snackbar_background = 0x7f0801dc;

    public static final int ic_clock_black_24dp = 0x7f08026b;

    public static final int ic_keyboard_black_24dp = 0x7f080297;

    public static final int ic_m3_chip_check = 0x7f08029b;

    public static final int ic_m3_chip_checked_circle = 0x7f08029c;

    public static final int ic_m3_chip_close = 0x7f08029d;

    public static final int ic_mtrl_checked_circle = 0x7f08032b;

    public static final int ic_mtrl_chip_checked_black = 0x7f08032c;

    public static final int ic_mtrl_chip_checked_circle = 0x7f08032d;

    public static final int ic_mtrl_chip_close_circle = 0x7f08032e;

    public static final int m3_appbar_background = 0x7f080369;

    public static final int m3_popupmenu_background_overlay = 0x7f08036a;

    public static final int m3_radiobutton_ripple = 0x7f08036b;

    public static final int m3_selection_control_ripple = 0x7f08036c;

    public static final int m3_tabs_background = 0x7f08036d;

    public static final int m3_tabs_line_indicator = 0x7f08036e;

    public static final int m3_tabs_rounded_line_indicator = 0x7f08036f;

    public static final int m3_tabs_transparent_background = 0x7f080370;

    public static final int material_cursor_drawable = 0x7f080374;

    /**
     * A blank final assigned 0x7f080375 in the static block, which sits between
     * material_cursor_drawable (0x7f080374) and material_ic_clear_black_24dp (0x7f080376).
     */
    public static final int material_ic_calendar_black_24dp;

    public static final int material_ic_clear_black_24dp = 0x7f080376;

    /**
     * A blank final assigned 0x7f080377 in the static block, which lies between its neighbours
     * 0x7f080376 and 0x7f080378.
     */
    public static final int material_ic_edit_black_24dp;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080378;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080379;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08037a;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08037b;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08037c;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08037d;

    public static final int mtrl_dialog_background = 0x7f080426;

    /**
     * A blank final assigned 0x7f080427 in the static block, which fills the slot between
     * mtrl_dialog_background (0x7f080426) and mtrl_ic_arrow_drop_down (0x7f080428).
     */
    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_arrow_drop_down = 0x7f080428;

    public static final int mtrl_ic_arrow_drop_up = 0x7f080429;

    /**
     * A blank final assigned 0x7f08042a in the static block, which lies between
     * mtrl_ic_arrow_drop_up (0x7f080429) and mtrl_ic_error (0x7f08042b).
     */
    public static final int mtrl_ic_cancel;

    public static final int mtrl_ic_error = 0x7f08042b;

    public static final int mtrl_navigation_bar_item_background = 0x7f08042c;

    public static final int mtrl_popupmenu_background = 0x7f08042d;

    public static final int mtrl_popupmenu_background_overlay = 0x7f08042e;

    public static final int mtrl_tabs_default_indicator = 0x7f08042f;

    /**
     * A blank final assigned 0x7f080437 in the static block. It follows
     * mtrl_tabs_default_indicator (0x7f08042f) and precedes notification_action_background
     * (0x7f080439).
     */
    public static final int navigation_empty_icon;

    public static final int notification_action_background = 0x7f080439;

    public static final int notification_bg = 0x7f08043a;

    public static final int notification_bg_low = 0x7f08043c;

    public static final int notification_bg_low_normal = 0x7f08043d;

    public static final int notification_bg_low_pressed = 0x7f08043e;

    public static final int notification_bg_normal = 0x7f08043f;

    public static final int notification_bg_normal_pressed = 0x7f080440;

    public static final int notification_icon_background = 0x7f080441;

    public static final int notification_template_icon_bg = 0x7f080442;

    public static final int notification_template_icon_low_bg = 0x7f080443;

    public static final int notification_tile_bg = 0x7f080444;

    public static final int notify_panel_notification_icon_bg = 0x7f080445;

    public static final int test_custom_background = 0x7f08048b;

    public static final int tooltip_frame_dark = 0x7f080490;

    /**
     * This is the last field with an inline value, and it holds the largest value in the class,
     * 0x7f080491.
     */
    public static final int tooltip_frame_light = 0x7f080491;

    // Assigned here rather than inline so these are not compile-time constants.
    static {
        // Java requires each of the six blank finals to be assigned exactly once, here and nowhere
        // else. Adding an inline initializer to one of them while keeping its line in this block
        // fails to compile, and so does deleting a line without adding an initializer. Code that
        // reads one of these fields triggers this block first and receives the assigned value
        // instead of a literal copied into its own class.
        design_password_eye = 0x7f0801db;
        material_ic_calendar_black_24dp = 0x7f080375;
        material_ic_edit_black_24dp = 0x7f080377;
        mtrl_dropdown_arrow = 0x7f080427;
        mtrl_ic_cancel = 0x7f08042a;
        // The block holds exactly six assignments, one for each blank final above, and each
        // assigned value keeps the ascending order of the declarations.
        navigation_empty_icon = 0x7f080437;
    }
}
