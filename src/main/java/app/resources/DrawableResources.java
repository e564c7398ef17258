/*
 * Gives named int identifiers for application drawables, for use wherever code needs a drawable by
 * its number. Most fields carry a literal and are compile-time constants that compilers copy into
 * the classes that read them. The rest are blank finals set in the closing static block, so
 * reading one goes through this class and first triggers its initialisation. Taken in declaration
 * order, the values rise steadily, with the static-block values filling the gaps between the
 * literals. Changing a literal therefore needs dependent classes rebuilt, while changing a
 * static-block value does not.
 */
package app.resources;

/**
 * <p>
 * Utility class containing the identifiers of the application drawables.
 * </p>
 */
public final class DrawableResources
{
   /**
    * Blank final: the static block assigns 2131230726, the number just below the literal
    * 2131230727 on the next field.
    */
   public static final int abc_ab_share_pack_mtrl_alpha;
   public static final int abc_action_bar_item_background_material = 2131230727;
   /**
    * Four consecutive blank finals, assigned 2131230728 to 2131230730 and then, after the literal
    * pair below, 2131230733.
    */
   public static final int abc_btn_borderless_material;
   public static final int abc_btn_check_material;
   public static final int abc_btn_check_material_anim;
   /**
    * The _000 and _015 literals take consecutive values 2131230731 and 2131230732, between the
    * blank finals above and below.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
   public static final int abc_btn_colored_material;
   public static final int abc_btn_default_mtrl_shape;
   public static final int abc_btn_radio_material;
   public static final int abc_btn_radio_material_anim;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230737;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230738;
   /**
    * The switch pair keeps the run of literals going at 2131230739 and 2131230740, after the radio
    * pair's 2131230738.
    */
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230739;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230740;
   /**
    * Three blank finals, assigned 2131230741 to 2131230743, between 2131230740 above and the
    * literal 2131230744 below.
    */
   public static final int abc_cab_background_internal_bg;
   public static final int abc_cab_background_top_material;
   public static final int abc_cab_background_top_mtrl_alpha;
   public static final int abc_control_background_material = 2131230744;
   public static final int abc_dialog_material_background;
   public static final int abc_edit_text_material;
   public static final int abc_ic_ab_back_material;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131230748;
   public static final int abc_ic_clear_material = 2131230749;
   /**
    * Assigned 2131230750, between the literals 2131230749 on the line above and 2131230751 on the
    * line below.
    */
   public static final int abc_ic_commit_search_api_mtrl_alpha;
   public static final int abc_ic_go_search_api_material = 2131230751;
   public static final int abc_ic_menu_copy_mtrl_am_alpha;
   public static final int abc_ic_menu_cut_mtrl_alpha;
   public static final int abc_ic_menu_overflow_material = 2131230754;
   /**
    * With the two menu fields above, these blank finals take 2131230752, 2131230753 and 2131230755
    * to 2131230757. The literal 2131230754 on the overflow field sits in the middle of them.
    */
   public static final int abc_ic_menu_paste_mtrl_am_alpha;
   public static final int abc_ic_menu_selectall_mtrl_alpha;
   public static final int abc_ic_menu_share_mtrl_alpha;
   public static final int abc_ic_search_api_material = 2131230758;
   public static final int abc_ic_star_black_16dp = 2131230759;
   public static final int abc_ic_star_black_36dp = 2131230760;
   public static final int abc_ic_star_black_48dp = 2131230761;
   public static final int abc_ic_star_half_black_16dp = 2131230762;
   public static final int abc_ic_star_half_black_36dp = 2131230763;
   public static final int abc_ic_star_half_black_48dp = 2131230764;
   public static final int abc_ic_voice_search_api_material = 2131230765;
   public static final int abc_item_background_holo_dark = 2131230766;
   public static final int abc_item_background_holo_light = 2131230767;
   public static final int abc_list_divider_material = 2131230768;
   /**
    * The only blank final in the list group, assigned 2131230769 between 2131230768 and
    * 2131230770.
    */
   public static final int abc_list_divider_mtrl_alpha;
   public static final int abc_list_focused_holo = 2131230770;
   public static final int abc_list_longpressed_holo = 2131230771;
   public static final int abc_list_pressed_holo_dark = 2131230772;
   public static final int abc_list_pressed_holo_light = 2131230773;
   public static final int abc_list_selector_background_transition_holo_dark = 2131230774;
   public static final int abc_list_selector_background_transition_holo_light = 2131230775;
   public static final int abc_list_selector_disabled_holo_dark = 2131230776;
   public static final int abc_list_selector_disabled_holo_light = 2131230777;
   public static final int abc_list_selector_holo_dark = 2131230778;
   public static final int abc_list_selector_holo_light = 2131230779;
   /**
    * Five blank finals, assigned 2131230780 to 2131230784 in the static block, after the list
    * selector literals that end at 2131230779.
    */
   public static final int abc_menu_hardkey_panel_mtrl_mult;
   public static final int abc_popup_background_mtrl_mult;
   public static final int abc_ratingbar_indicator_material;
   public static final int abc_ratingbar_material;
   public static final int abc_ratingbar_small_material;
   /**
    * Five scrubber literals from 2131230785 to 2131230789, followed by eight blank finals from
    * 2131230790 to 2131230797.
    */
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131230785;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230786;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230787;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131230788;
   public static final int abc_scrubber_track_mtrl_alpha = 2131230789;
   public static final int abc_seekbar_thumb_material;
   public static final int abc_seekbar_tick_mark_material;
   public static final int abc_seekbar_track_material;
   public static final int abc_spinner_mtrl_am_alpha;
   public static final int abc_spinner_textfield_background_material;
   public static final int abc_switch_thumb_material;
   public static final int abc_switch_track_mtrl_alpha;
   public static final int abc_tab_indicator_material;
   public static final int abc_tab_indicator_mtrl_alpha = 2131230798;
   /**
    * Twelve blank finals from here to the search text field are assigned 2131230799 to 2131230810.
    * The literal 2131230811 on abc_vector_test then continues the sequence.
    */
   public static final int abc_text_cursor_material;
   public static final int abc_text_select_handle_left_mtrl_dark;
   public static final int abc_text_select_handle_left_mtrl_light;
   public static final int abc_text_select_handle_middle_mtrl_dark;
   public static final int abc_text_select_handle_middle_mtrl_light;
   public static final int abc_text_select_handle_right_mtrl_dark;
   public static final int abc_text_select_handle_right_mtrl_light;
   public static final int abc_textfield_activated_mtrl_alpha;
   public static final int abc_textfield_default_mtrl_alpha;
   public static final int abc_textfield_search_activated_mtrl_alpha;
   public static final int abc_textfield_search_default_mtrl_alpha;
   public static final int abc_textfield_search_material;
   public static final int abc_vector_test = 2131230811;
   /**
    * Values jump from 2131230811 to 2131230832. The checkbox and radio fields then run one apart
    * up to 2131230839.
    */
   public static final int btn_checkbox_checked_mtrl = 2131230832;
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230833;
   public static final int btn_checkbox_unchecked_mtrl = 2131230834;
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230835;
   public static final int btn_radio_off_mtrl = 2131230836;
   public static final int btn_radio_off_to_on_mtrl_animation = 2131230837;
   public static final int btn_radio_on_mtrl = 2131230838;
   public static final int btn_radio_on_to_off_mtrl_animation = 2131230839;
   /**
    * Another jump, to 2131230900. The notification group then rises by one per field up to
    * 2131230911.
    */
   public static final int notification_action_background = 2131230900;
   public static final int notification_bg = 2131230901;
   public static final int notification_bg_low = 2131230902;
   public static final int notification_bg_low_normal = 2131230903;
   public static final int notification_bg_low_pressed = 2131230904;
   public static final int notification_bg_normal = 2131230905;
   public static final int notification_bg_normal_pressed = 2131230906;
   public static final int notification_icon_background = 2131230907;
   public static final int notification_template_icon_bg = 2131230908;
   public static final int notification_template_icon_low_bg = 2131230909;
   public static final int notification_tile_bg = 2131230910;
   public static final int notify_panel_notification_icon_bg = 2131230911;
   /**
    * The last two fields, 2131230979 and 2131230980, follow a further gap after 2131230911.
    */
   public static final int tooltip_frame_dark = 2131230979;
   public static final int tooltip_frame_light = 2131230980;
   
   /**
    * Assigns each of the class's 46 blank finals once, in declaration order. The compiler rejects
    * the class if any assignment is missing or repeated. Because these values are read at run time
    * rather than copied into callers, changing one here reaches callers without recompiling them.
    */
   static
   {
      abc_ab_share_pack_mtrl_alpha = 2131230726;
      abc_btn_borderless_material = 2131230728;
      abc_btn_check_material = 2131230729;
      abc_btn_check_material_anim = 2131230730;
      abc_btn_colored_material = 2131230733;
      abc_btn_default_mtrl_shape = 2131230734;
      abc_btn_radio_material = 2131230735;
      abc_btn_radio_material_anim = 2131230736;
      abc_cab_background_internal_bg = 2131230741;
      abc_cab_background_top_material = 2131230742;
      abc_cab_background_top_mtrl_alpha = 2131230743;
      abc_dialog_material_background = 2131230745;
      abc_edit_text_material = 2131230746;
      abc_ic_ab_back_material = 2131230747;
      abc_ic_commit_search_api_mtrl_alpha = 2131230750;
      abc_ic_menu_copy_mtrl_am_alpha = 2131230752;
      abc_ic_menu_cut_mtrl_alpha = 2131230753;
      abc_ic_menu_paste_mtrl_am_alpha = 2131230755;
      abc_ic_menu_selectall_mtrl_alpha = 2131230756;
      abc_ic_menu_share_mtrl_alpha = 2131230757;
      abc_list_divider_mtrl_alpha = 2131230769;
      abc_menu_hardkey_panel_mtrl_mult = 2131230780;
      abc_popup_background_mtrl_mult = 2131230781;
      abc_ratingbar_indicator_material = 2131230782;
      abc_ratingbar_material = 2131230783;
      abc_ratingbar_small_material = 2131230784;
      abc_seekbar_thumb_material = 2131230790;
      abc_seekbar_tick_mark_material = 2131230791;
      abc_seekbar_track_material = 2131230792;
      abc_spinner_mtrl_am_alpha = 2131230793;
      abc_spinner_textfield_background_material = 2131230794;
      abc_switch_thumb_material = 2131230795;
      abc_switch_track_mtrl_alpha = 2131230796;
      abc_tab_indicator_material = 2131230797;
      abc_text_cursor_material = 2131230799;
      abc_text_select_handle_left_mtrl_dark = 2131230800;
      abc_text_select_handle_left_mtrl_light = 2131230801;
      abc_text_select_handle_middle_mtrl_dark = 2131230802;
      abc_text_select_handle_middle_mtrl_light = 2131230803;
      abc_text_select_handle_right_mtrl_dark = 2131230804;
      abc_text_select_handle_right_mtrl_light = 2131230805;
      abc_textfield_activated_mtrl_alpha = 2131230806;
      abc_textfield_default_mtrl_alpha = 2131230807;
      abc_textfield_search_activated_mtrl_alpha = 2131230808;
      abc_textfield_search_default_mtrl_alpha = 2131230809;
      // Final assignment, 2131230810, which closes the run of static-block values just below the
      // literal 2131230811 on abc_vector_test.
      abc_textfield_search_material = 2131230810;
   }
}
