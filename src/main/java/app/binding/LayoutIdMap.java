/*
 * Builds a fixed table from layout key strings to generated integer layout resource ids, filled
 * once in a static initializer on first use of the class. Each key has the form "layout/<resource
 * name>_0", so a lookup turns a name string into the id of the layout with that name. Entries are
 * grouped by name prefix (activity_, fragment_, include_, toolbar_, view_) and sorted
 * alphabetically. The order has no effect on HashMap behaviour, but it makes missing or duplicate
 * names easy to spot.
 */
package app.binding;

import com.zensavio.paradoxtribe.R;

import java.util.HashMap;

public abstract class LayoutIdMap {
    /**
     * Raw HashMap from String keys to Integer values; each R.layout int is autoboxed on put. get
     * returns null for any key not listed, including a correct name with a different numeric
     * suffix, and unboxing that null would throw NullPointerException.
     */
    public static final HashMap layoutIds;
    static {
        // 149 is the number of entries put below. HashMap rounds the capacity up to the next power
        // of two, 256, and with the default load factor of 0.75 it resizes only past 192 entries.
        // So all 149 puts fit without rehashing, and 43 more keys could be added before a resize.
        final int size = 149;
        // Static initialization finishes before any thread can read layoutIds, so readers see
        // every entry. HashMap is not synchronized, so puts made later from outside would carry no
        // such guarantee.
        layoutIds = new HashMap(size);
        // Every key in this map ends in "_0", and each value is the R.layout field with exactly
        // the name between "layout/" and that suffix. For example, "layout/activity_comment_0"
        // gives R.layout.activity_comment.
        layoutIds.put("layout/activity_comment_0", R.layout.activity_comment);
        layoutIds.put("layout/activity_gallery_0", R.layout.activity_gallery);
        layoutIds.put("layout/activity_information_0", R.layout.activity_information);
        layoutIds.put("layout/activity_intent_handler_0", R.layout.activity_intent_handler);
        // Each put stores one int id. The table does not check that ids differ, so two keys
        // mapping to the same id would both be accepted.
        layoutIds.put("layout/activity_like_list_0", R.layout.activity_like_list);
        layoutIds.put("layout/activity_login_0", R.layout.activity_login);
        layoutIds.put("layout/activity_main_0", R.layout.activity_main);
        layoutIds.put("layout/activity_mission_0", R.layout.activity_mission);
        layoutIds.put("layout/activity_news_0", R.layout.activity_news);
        layoutIds.put("layout/activity_notification_0", R.layout.activity_notification);
        layoutIds.put("layout/activity_other_profile_0", R.layout.activity_other_profile);
        layoutIds.put("layout/activity_picture_preview_0", R.layout.activity_picture_preview);
        layoutIds.put("layout/activity_post_0", R.layout.activity_post);
        layoutIds.put("layout/activity_post_edit_0", R.layout.activity_post_edit);
        layoutIds.put("layout/activity_qrcode_0", R.layout.activity_qrcode);
        layoutIds.put("layout/activity_reply_0", R.layout.activity_reply);
        layoutIds.put("layout/activity_report_0", R.layout.activity_report);
        layoutIds.put("layout/activity_search_0", R.layout.activity_search);
        layoutIds.put("layout/activity_serial_code_0", R.layout.activity_serial_code);
        layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
        layoutIds.put("layout/activity_shop_0", R.layout.activity_shop);
        layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
        // This is the last activity entry. Names in each prefix group stay in alphabetical order,
        // so a new layout belongs at its sorted position within its group.
        layoutIds.put("layout/activity_terms_of_service_0", R.layout.activity_terms_of_service);
        // Fragment layouts start here. A put with a key already present would overwrite the
        // earlier id and leave the map with fewer than 149 entries, so keys must stay unique.
        layoutIds.put("layout/fragment_about_app_0", R.layout.fragment_about_app);
        layoutIds.put("layout/fragment_account_change_0", R.layout.fragment_account_change);
        layoutIds.put("layout/fragment_block_0", R.layout.fragment_block);
        layoutIds.put("layout/fragment_block_users_list_0", R.layout.fragment_block_users_list);
        layoutIds.put("layout/fragment_comment_0", R.layout.fragment_comment);
        layoutIds.put("layout/fragment_contact_0", R.layout.fragment_contact);
        layoutIds.put("layout/fragment_crop_image_0", R.layout.fragment_crop_image);
        layoutIds.put("layout/fragment_email_change_0", R.layout.fragment_email_change);
        layoutIds.put("layout/fragment_email_change_confirm_0", R.layout.fragment_email_change_confirm);
        layoutIds.put("layout/fragment_email_confirm_0", R.layout.fragment_email_confirm);
        layoutIds.put("layout/fragment_email_register_0", R.layout.fragment_email_register);
        layoutIds.put("layout/fragment_external_transmission_0", R.layout.fragment_external_transmission);
        // The key keeps the resource name exactly as spelled, underscores included, because it is
        // matched as a literal string; "fragment_f_a_q" is found only as written.
        layoutIds.put("layout/fragment_f_a_q_0", R.layout.fragment_f_a_q);
        layoutIds.put("layout/fragment_follow_users_list_0", R.layout.fragment_follow_users_list);
        layoutIds.put("layout/fragment_frame_selection_0", R.layout.fragment_frame_selection);
        layoutIds.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
        layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutIds.put("layout/fragment_icon_and_frame_edit_0", R.layout.fragment_icon_and_frame_edit);
        layoutIds.put("layout/fragment_icon_selection_0", R.layout.fragment_icon_selection);
        layoutIds.put("layout/fragment_information_0", R.layout.fragment_information);
        layoutIds.put("layout/fragment_information_detail_0", R.layout.fragment_information_detail);
        layoutIds.put("layout/fragment_like_list_0", R.layout.fragment_like_list);
        layoutIds.put("layout/fragment_login_0", R.layout.fragment_login);
        layoutIds.put("layout/fragment_member_card_edit_0", R.layout.fragment_member_card_edit);
        layoutIds.put("layout/fragment_mission_0", R.layout.fragment_mission);
        layoutIds.put("layout/fragment_mission_list_0", R.layout.fragment_mission_list);
        layoutIds.put("layout/fragment_news_0", R.layout.fragment_news);
        layoutIds.put("layout/fragment_news_details_0", R.layout.fragment_news_details);
        layoutIds.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
        layoutIds.put("layout/fragment_notification_list_0", R.layout.fragment_notification_list);
        layoutIds.put("layout/fragment_notification_setting_0", R.layout.fragment_notification_setting);
        layoutIds.put("layout/fragment_password_change_0", R.layout.fragment_password_change);
        layoutIds.put("layout/fragment_password_register_0", R.layout.fragment_password_register);
        layoutIds.put("layout/fragment_picture_preview_0", R.layout.fragment_picture_preview);
        // Related names such as "fragment_point_0" and "fragment_point_history_list_0" are
        // independent keys. There is no prefix or partial matching, so each layout must be listed.
        layoutIds.put("layout/fragment_point_0", R.layout.fragment_point);
        layoutIds.put("layout/fragment_point_history_list_0", R.layout.fragment_point_history_list);
        layoutIds.put("layout/fragment_post_0", R.layout.fragment_post);
        layoutIds.put("layout/fragment_post_edit_0", R.layout.fragment_post_edit);
        layoutIds.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
        layoutIds.put("layout/fragment_profile_0", R.layout.fragment_profile);
        layoutIds.put("layout/fragment_profile_edit_0", R.layout.fragment_profile_edit);
        layoutIds.put("layout/fragment_register_with_email_0", R.layout.fragment_register_with_email);
        layoutIds.put("layout/fragment_reply_0", R.layout.fragment_reply);
        layoutIds.put("layout/fragment_report_0", R.layout.fragment_report);
        layoutIds.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
        layoutIds.put("layout/fragment_search_0", R.layout.fragment_search);
        layoutIds.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
        layoutIds.put("layout/fragment_select_favorite_artist_0", R.layout.fragment_select_favorite_artist);
        layoutIds.put("layout/fragment_select_nick_name_0", R.layout.fragment_select_nick_name);
        layoutIds.put("layout/fragment_setting_0", R.layout.fragment_setting);
        layoutIds.put("layout/fragment_shop_0", R.layout.fragment_shop);
        layoutIds.put("layout/fragment_sns_0", R.layout.fragment_sns);
        layoutIds.put("layout/fragment_sns_setting_0", R.layout.fragment_sns_setting);
        layoutIds.put("layout/fragment_terms_of_service_0", R.layout.fragment_terms_of_service);
        layoutIds.put("layout/fragment_time_line_0", R.layout.fragment_time_line);
        layoutIds.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
        // The key must mirror the resource name. Renaming a layout file changes its R.layout
        // field, which would stop this line compiling, but the key string still has to be edited
        // by hand for lookups to keep working.
        layoutIds.put("layout/fragment_user_delete_0", R.layout.fragment_user_delete);
        layoutIds.put("layout/fragment_user_delete_complete_0", R.layout.fragment_user_delete_complete);
        // Include layouts are stored and looked up the same way as the full screens above; the map
        // draws no distinction between layouts by prefix.
        layoutIds.put("layout/include_back_button_0", R.layout.include_back_button);
        layoutIds.put("layout/include_cancel_button_0", R.layout.include_cancel_button);
        layoutIds.put("layout/include_error_layout_0", R.layout.include_error_layout);
        layoutIds.put("layout/include_member_card_layout_0", R.layout.include_member_card_layout);
        layoutIds.put("layout/include_parent_timeline_layout_0", R.layout.include_parent_timeline_layout);
        layoutIds.put("layout/include_permission_denied_layout_0", R.layout.include_permission_denied_layout);
        layoutIds.put("layout/include_post_editor_0", R.layout.include_post_editor);
        layoutIds.put("layout/include_purchase_status_card_layout_0", R.layout.include_purchase_status_card_layout);
        layoutIds.put("layout/include_reply_input_layout_0", R.layout.include_reply_input_layout);
        layoutIds.put("layout/include_textview_amount_0", R.layout.include_textview_amount);
        layoutIds.put("layout/include_toolbar_0", R.layout.include_toolbar);
        // This is the only toolbar_ entry, placed between include_ and view_ to keep the whole key
        // list in alphabetical order.
        layoutIds.put("layout/toolbar_gallery_0", R.layout.toolbar_gallery);
        // View layouts start here and form the largest group, with 56 entries through the last
        // put.
        layoutIds.put("layout/view_banner_0", R.layout.view_banner);
        layoutIds.put("layout/view_calendar_cell_0", R.layout.view_calendar_cell);
        layoutIds.put("layout/view_calendar_header_0", R.layout.view_calendar_header);
        layoutIds.put("layout/view_comment_0", R.layout.view_comment);
        layoutIds.put("layout/view_gallery_item_0", R.layout.view_gallery_item);
        layoutIds.put("layout/view_hashtag_list_item_0", R.layout.view_hashtag_list_item);
        layoutIds.put("layout/view_icon_item_0", R.layout.view_icon_item);
        layoutIds.put("layout/view_input_item_0", R.layout.view_input_item);
        layoutIds.put("layout/view_item_artist_icon_0", R.layout.view_item_artist_icon);
        layoutIds.put("layout/view_like_list_item_0", R.layout.view_like_list_item);
        layoutIds.put("layout/view_list_artist_description_item_0", R.layout.view_list_artist_description_item);
        layoutIds.put("layout/view_list_artist_item_0", R.layout.view_list_artist_item);
        // Keys are compared with String.equals after hashing, so case and spelling must match
        // exactly. "layout/view_list_battle_info_0" and "layout/view_list_battle_round_0" are
        // distinct keys even though they share a prefix.
        layoutIds.put("layout/view_list_battle_info_0", R.layout.view_list_battle_info);
        layoutIds.put("layout/view_list_battle_round_0", R.layout.view_list_battle_round);
        layoutIds.put("layout/view_list_block_user_0", R.layout.view_list_block_user);
        layoutIds.put("layout/view_list_dialog_item_0", R.layout.view_list_dialog_item);
        layoutIds.put("layout/view_list_event_0", R.layout.view_list_event);
        layoutIds.put("layout/view_list_follow_user_0", R.layout.view_list_follow_user);
        layoutIds.put("layout/view_list_image_0", R.layout.view_list_image);
        layoutIds.put("layout/view_list_image_preview_0", R.layout.view_list_image_preview);
        layoutIds.put("layout/view_list_info_image_0", R.layout.view_list_info_image);
        // Every value is read from an R.layout field. No layout is inflated while the table is
        // built; the table only records ids.
        layoutIds.put("layout/view_list_info_item_0", R.layout.view_list_info_item);
        layoutIds.put("layout/view_list_info_link_0", R.layout.view_list_info_link);
        layoutIds.put("layout/view_list_info_message_0", R.layout.view_list_info_message);
        layoutIds.put("layout/view_list_info_multi_media_0", R.layout.view_list_info_multi_media);
        layoutIds.put("layout/view_list_info_title_0", R.layout.view_list_info_title);
        layoutIds.put("layout/view_list_member_card_0", R.layout.view_list_member_card);
        layoutIds.put("layout/view_list_mission_item_0", R.layout.view_list_mission_item);
        layoutIds.put("layout/view_list_mission_item_header_0", R.layout.view_list_mission_item_header);
        layoutIds.put("layout/view_list_news_item_0", R.layout.view_list_news_item);
        layoutIds.put("layout/view_list_notification_artist_0", R.layout.view_list_notification_artist);
        layoutIds.put("layout/view_list_notification_history_0", R.layout.view_list_notification_history);
        layoutIds.put("layout/view_list_notification_normal_0", R.layout.view_list_notification_normal);
        layoutIds.put("layout/view_list_point_banner_image_0", R.layout.view_list_point_banner_image);
        // Long names work the same as short ones; key length affects only hashing cost, not lookup
        // results.
        layoutIds.put("layout/view_list_point_battle_history_top_image_holder_0", R.layout.view_list_point_battle_history_top_image_holder);
        layoutIds.put("layout/view_list_point_history_0", R.layout.view_list_point_history);
        layoutIds.put("layout/view_list_point_past_battle_0", R.layout.view_list_point_past_battle);
        layoutIds.put("layout/view_list_reason_0", R.layout.view_list_reason);
        layoutIds.put("layout/view_list_schedule_item_0", R.layout.view_list_schedule_item);
        layoutIds.put("layout/view_list_section_header_0", R.layout.view_list_section_header);
        layoutIds.put("layout/view_list_setting_0", R.layout.view_list_setting);
        layoutIds.put("layout/view_list_single_choice_0", R.layout.view_list_single_choice);
        layoutIds.put("layout/view_list_sns_connect_0", R.layout.view_list_sns_connect);
        layoutIds.put("layout/view_list_team_info_0", R.layout.view_list_team_info);
        layoutIds.put("layout/view_list_title_selection_0", R.layout.view_list_title_selection);
        layoutIds.put("layout/view_list_vote_banner_0", R.layout.view_list_vote_banner);
        layoutIds.put("layout/view_list_vote_grid_0", R.layout.view_list_vote_grid);
        layoutIds.put("layout/view_list_vote_row_0", R.layout.view_list_vote_row);
        layoutIds.put("layout/view_list_vote_title_0", R.layout.view_list_vote_title);
        layoutIds.put("layout/view_list_youtube_item_0", R.layout.view_list_youtube_item);
        layoutIds.put("layout/view_more_reply_0", R.layout.view_more_reply);
        layoutIds.put("layout/view_reply_0", R.layout.view_reply);
        layoutIds.put("layout/view_sns_control_menu_0", R.layout.view_sns_control_menu);
        layoutIds.put("layout/view_timeline_favorite_no_more_0", R.layout.view_timeline_favorite_no_more);
        layoutIds.put("layout/view_timeline_item_0", R.layout.view_timeline_item);
        // This is the last entry; with it the map holds 149 keys, matching the capacity given
        // above. Adding a layout means adding a put here and raising that count.
        layoutIds.put("layout/view_timeline_no_more_0", R.layout.view_timeline_no_more);
    }
}
