package com.bradera.radius;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_mylauncher2 = 2131165358;
        public static final int ic_mylauncher3 = 2131165359;
        public static final int ic_mylauncher_errow2 = 2131165360;
        public static final int states_button = 2131165435;
        public static final int textlines = 2131165437;
        public static final int textlines1 = 2131165438;

        private drawable() {
        }
    }

    public static final class color {
        public static final int button_text_normal = 2131034157;
        public static final int button_text_pressed = 2131034158;
        public static final int colorAccent = 2131034165;
        public static final int colorPrimary = 2131034166;
        public static final int colorPrimaryDark = 2131034167;
        public static final int darker_gray = 2131034179;
        public static final int light_gray = 2131034228;

        private color() {
        }
    }

    public static final class id {
        public static final int About = 2131230721;
        public static final int Back = 2131230724;
        public static final int ErrowAreaResult = 2131230726;
        public static final int ErrowLength = 2131230727;
        public static final int ErrowLengthResult = 2131230728;
        public static final int ErrowRadius = 2131230729;
        public static final int ErrowRadiusResult = 2131230730;
        public static final int Exit = 2131230731;
        public static final int To_the_begin = 2131230742;
        public static final int adView = 2131230799;
        public static final int buttonClearAll = 2131230835;
        public static final int buttonDelete = 2131230836;
        public static final int buttonHistory = 2131230837;
        public static final int buttonName = 2131230838;
        public static final int buttonNext = 2131230839;
        public static final int editText = 2131230914;
        public static final int editText2 = 2131230915;
        public static final int editTextName = 2131230916;
        public static final int heightSaved = 2131230954;
        public static final int imageView = 2131230968;
        public static final int imageView2 = 2131230969;
        public static final int list = 2131230989;
        public static final int resultName = 2131231111;
        public static final int results = 2131231112;
        public static final int save = 2131231120;
        public static final int scrollView = 2131231129;
        public static final int spinner = 2131231161;
        public static final int spinner2 = 2131231162;
        public static final int textView = 2131231205;
        public static final int textView10 = 2131231206;
        public static final int textView11 = 2131231207;
        public static final int textView12 = 2131231208;
        public static final int textView13 = 2131231209;
        public static final int textView14 = 2131231210;
        public static final int textView15 = 2131231211;
        public static final int textView16 = 2131231212;
        public static final int textView2 = 2131231213;
        public static final int textView3 = 2131231214;
        public static final int textView4 = 2131231215;
        public static final int textView5 = 2131231216;
        public static final int textView7 = 2131231217;
        public static final int textViewInput = 2131231218;
        public static final int textViewInputHeight = 2131231219;
        public static final int textViewInputWidth = 2131231220;
        public static final int textViewLength = 2131231221;
        public static final int textViewOutputLength = 2131231222;
        public static final int textViewOutputRadius = 2131231223;
        public static final int textViewOutputSquare = 2131231224;
        public static final int textViewRadius = 2131231225;
        public static final int textViewSquare = 2131231226;
        public static final int widthSaved = 2131231268;

        private id() {
        }
    }

    public static final class menu {
        public static final int menu_about = 2131558400;
        public static final int menu_errow_data = 2131558401;
        public static final int menu_my = 2131558402;
        public static final int menu_result = 2131558403;
        public static final int menu_result_detaly = 2131558404;
        public static final int menu_result_saved = 2131558405;

        private menu() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131427356;
        public static final int activity_errow_data = 2131427357;
        public static final int activity_main = 2131427358;
        public static final int activity_result = 2131427359;
        public static final int activity_result_detaly = 2131427360;
        public static final int activity_result_saved = 2131427361;
        public static final int dialog_view = 2131427381;

        private layout() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886091;

        private style() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int Errow_OK = 2131820544;
        public static final int Heigth = 2131820545;
        public static final int Heigth_hint = 2131820546;
        public static final int Width = 2131820547;
        public static final int Width_hint = 2131820548;
        public static final int about = 2131820576;
        public static final int about_1 = 2131820577;
        public static final int app_name = 2131820579;
        public static final int area_1 = 2131820581;
        public static final int banner_id = 2131820582;
        public static final int banner_id_1 = 2131820583;
        public static final int banner_id_2 = 2131820584;
        public static final int banner_id_3 = 2131820585;
        public static final int banner_id_test = 2131820586;
        public static final int bunner_id_4 = 2131820593;
        public static final int buttonHistory = 2131820594;
        public static final int buttonSave = 2131820595;
        public static final int calqulation_results = 2131820603;
        public static final int clearAll = 2131820607;
        public static final int d = 2131820628;
        public static final int deleteButton = 2131820629;
        public static final int demention = 2131820630;
        public static final int demention_1 = 2131820631;
        public static final int demention_2 = 2131820632;
        public static final int demention_3 = 2131820633;
        public static final int dialog = 2131820634;
        public static final int dialogClear = 2131820635;
        public static final int dialogDelete = 2131820636;
        public static final int dialog_1 = 2131820637;
        public static final int dialog_2 = 2131820638;
        public static final int errow = 2131820641;
        public static final int h = 2131820648;
        public static final int input_data = 2131820651;
        public static final int length = 2131820653;
        public static final int menu_about = 2131820692;
        public static final int menu_back = 2131820693;
        public static final int menu_begin = 2131820694;
        public static final int menu_exit = 2131820695;
        public static final int menu_result_saved_clear_all = 2131820696;
        public static final int menu_result_saved_delete = 2131820697;
        public static final int radius = 2131820778;
        public static final int square1 = 2131820792;
        public static final int textview = 2131820794;
        public static final int toast = 2131820795;
        public static final int toast1 = 2131820796;
        public static final int toast_name = 2131820797;
        public static final int toast_name_db_is_empty = 2131820798;
        public static final int toast_name_delite = 2131820799;
        public static final int toast_name_delite_all = 2131820800;
        public static final int toast_name_exception = 2131820801;
        public static final int toast_name_saved = 2131820802;

        private string() {
        }
    }
}
