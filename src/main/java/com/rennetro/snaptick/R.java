package com.rennetro.snaptick;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static int black = 2131034114;

    public static int black_200 = 2131034115;

    public static int black_500 = 2131034116;

    public static int blue_200 = 2131034117;

    public static int blue_500 = 2131034118;

    public static int green = 2131034160;

    public static int ic_launcher_background = 2131034161;

    public static int light_gray = 2131034162;

    public static int purple_200 = 2131034165;

    public static int purple_500 = 2131034166;

    public static int purple_700 = 2131034167;

    public static int red = 2131034168;

    public static int teal_200 = 2131034169;

    public static int teal_700 = 2131034170;

    public static int white = 2131034173;

    public static int white_200 = 2131034174;

    public static int white_500 = 2131034175;

    public static int yellow = 2131034176;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int app_logo = 2131165189;

    public static int app_logo_amoled = 2131165190;

    public static int app_widget_preview = 2131165191;

    public static int bg_round_primary = 2131165192;

    public static int bg_round_secondary = 2131165193;

    public static int bg_task_high = 2131165194;

    public static int bg_task_low = 2131165195;

    public static int bg_task_med = 2131165196;

    public static int delete_task = 2131165199;

    public static int ic_check_circle = 2131165227;

    public static int ic_clock = 2131165228;

    public static int ic_code = 2131165229;

    public static int ic_fire = 2131165230;

    public static int ic_github = 2131165231;

    public static int ic_info = 2131165232;

    public static int ic_instagram = 2131165233;

    public static int ic_launcher_background = 2131165234;

    public static int ic_launcher_foreground = 2131165235;

    public static int ic_linkedin = 2131165236;

    public static int ic_moon = 2131165237;

    public static int ic_pomodoro = 2131165263;

    public static int ic_support = 2131165238;

    public static int ic_task_list = 2131165239;

    public static int ic_theme = 2131165240;

    public static int ic_timer = 2131165241;

    public static int ic_translate = 2131165242;

    public static int ic_twitter = 2131165243;

    public static int ic_uncheck_circle = 2131165244;

    public static int monochrome_icon = 2131165246;

    public static int no_tasks = 2131165247;

    public static int splash_app_logo = 2131165261;

    public static int splash_app_logo_anim = 2131165262;
  }

  public static final class font {
    private font() {
    }

    public static int montserrat = 2131230720;

    public static int roboto = 2131230721;

    public static int roboto_mono = 2131230722;

    public static int roboto_mono_thin = 2131230723;
  }

  public static final class layout {
    private layout() {
    }

    public static int widget_loading = 2131494035;

    public static int widget_preview = 2131494036;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int ic_launcher = 2131558400;

    public static int ic_launcher_foreground = 2131558401;

    public static int ic_launcher_round = 2131558402;
  }

  public static final class raw {
    private raw() {
    }

    public static int task_added = 2131623937;

    public static int task_completed = 2131623938;

    public static int task_deleted = 2131623939;
  }

  public static final class string {
    private string() {
    }

    public static int about = 2131689472;

    public static int add_task = 2131689473;

    public static int all_day = 2131689474;

    public static int analysis = 2131689475;

    public static int analyze_free_time = 2131689476;

    public static int app_description = 2131689478;

    public static int app_name = 2131689479;

    public static int app_theme = 2131689480;

    public static int available_in_15_languages = 2131689481;

    public static int back = 2131689648;

    public static int backup = 2131689649;

    public static int backup_restore_data = 2131689482;

    public static int buildVersion = 2131689487;

    public static int calender = 2131689488;

    public static int cancel = 2131689496;

    public static int choose_time_picker_style = 2131689497;

    public static int clock = 2131689498;

    public static int clock_icon_desc = 2131689499;

    public static int completed = 2131689503;

    public static int completed_tasks = 2131689504;

    public static int create_and_edit_tasks = 2131689505;

    public static int create_widgets = 2131689506;

    public static int creation_time_latest_at_bottom = 2131689507;

    public static int creation_time_latest_at_top = 2131689508;

    public static int custom = 2131689509;

    public static int custom_duration = 2131689510;

    public static int delete = 2131689544;

    public static int delete_task = 2131689545;

    public static int dialog_negative = 2131689547;

    public static int dialog_positive = 2131689548;

    public static int dialog_text = 2131689549;

    public static int dialog_title = 2131689550;

    public static int disable_all_day_option = 2131689551;

    public static int done = 2131689552;

    public static int duration = 2131689554;

    public static int edit_task = 2131689555;

    public static int empty_title = 2131689650;

    public static int enable_24_hour_format = 2131689556;

    public static int end_time = 2131689557;

    public static int every_day = 2131689558;

    public static int features = 2131689560;

    public static int follow_developer = 2131689561;

    public static int free_time = 2131689562;

    public static int general_settings = 2131689563;

    public static int github = 2131689564;

    public static int glance_preview_random_time = 2131689567;

    public static int glance_preview_task_1 = 2131689568;

    public static int glance_preview_task_2 = 2131689569;

    public static int glance_preview_task_3 = 2131689570;

    public static int instagram = 2131689573;

    public static int language = 2131689574;

    public static int linkedin = 2131689575;

    public static int made_with_by_vishal_singh = 2131689577;

    public static int manage_tasks_in_calendar_view = 2131689578;

    public static int material_you = 2131689579;

    public static int menu = 2131689651;

    public static int min_max = 2131689580;

    public static int modern_ui_with_cool_themes = 2131689581;

    public static int no_tasks = 2131689583;

    public static int pomodoro_timer = 2131689587;

    public static int priority_high_to_low = 2131689588;

    public static int priority_low_to_high = 2131689589;

    public static int rate_us = 2131689592;

    public static int reminder = 2131689593;

    public static int restore = 2131689652;

    public static int repeat = 2131689594;

    public static int repeatable_tasks_with_notification = 2131689595;

    public static int report_bug = 2131689596;

    public static int report_bugs = 2131689597;

    public static int scroll = 2131689598;

    public static int select = 2131689600;

    public static int select_language = 2131689601;

    public static int selected_date = 2131689603;

    public static int set_sleep_time = 2131689604;

    public static int settings = 2131689605;

    public static int share_app = 2131689606;

    public static int sleep_time = 2131689607;

    public static int smooth_animations = 2131689608;

    public static int sort_tasks = 2131689610;

    public static int sort_tasks_by = 2131689611;

    public static int source_code = 2131689612;

    public static int start_time = 2131689613;

    public static int start_time_latest_at_bottom = 2131689614;

    public static int start_time_latest_at_top = 2131689615;

    public static int suggestions = 2131689617;

    public static int support = 2131689619;

    public static int tag_line = 2131689622;

    public static int tasks_added_successfully = 2131689623;

    public static int theme = 2131689625;

    public static int this_week = 2131689626;

    public static int time_picker = 2131689627;

    public static int today = 2131689640;

    public static int today_tasks = 2131689641;

    public static int twitter = 2131689644;

    public static int unchecked_circle_desc = 2131689645;

    public static int update_task = 2131689646;

    public static int what_would_you_like_to_do = 2131689647;
  }

  public static final class style {
    private style() {
    }

    public static int Theme_App_Starting = 2131755054;

    public static int Theme_Snaptick = 2131755055;
  }

  public static final class xml {
    private xml() {
    }

    public static int backup_rules = 2131886080;

    public static int data_extraction_rules = 2131886081;

    public static int snaptick_widget_info = 2131886082;
  }
}
