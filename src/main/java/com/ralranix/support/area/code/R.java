package com.ralranix.support.area.code;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int letterColor = 2130969239;
        public static final int letterSize = 2130969240;
        public static final int selectColor = 2130969689;

        private attr() {
        }
    }

    public static final class color {
        public static final int area_code_color_1a000 = 2131099678;
        public static final int area_code_color_333 = 2131099679;
        public static final int area_code_color_70000000 = 2131099680;
        public static final int area_code_color_E0000000 = 2131099681;
        public static final int area_code_color_green = 2131099682;
        public static final int area_code_white = 2131099683;

        private color() {
        }
    }

    public static final class drawable {
        public static final int area_code_icon_close_24 = 2131231002;
        public static final int area_code_icon_search_24 = 2131231003;
        public static final int area_code_shape_0a000000_8dp = 2131231004;

        private drawable() {
        }
    }

    public static final class id {
        public static final int et_search = 2131296721;
        public static final int fl_list = 2131296775;
        public static final int fl_search_res = 2131296784;
        public static final int fl_top = 2131296786;
        public static final int ib_back = 2131296870;
        public static final int ll_root = 2131297432;
        public static final int rv_area_code = 2131297777;
        public static final int rv_search = 2131297821;
        public static final int side = 2131297904;
        public static final int tv_empty = 2131298314;
        public static final int tv_letter = 2131298553;
        public static final int tv_name = 2131298627;
        public static final int tv_title = 2131298865;

        private id() {
        }
    }

    public static final class layout {
        public static final int area_code_home = 2131493050;
        public static final int area_code_item_country_large_padding = 2131493051;
        public static final int area_code_item_letter = 2131493052;

        private layout() {
        }
    }

    public static final class string {
        public static final int area_code = 2131886202;
        public static final int area_code_search = 2131886203;
        public static final int area_code_value = 2131886204;
        public static final int area_coe_search_empty = 2131886205;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] SideBar = new int[]{com.ralranix.support.area.code.R.attr.letterColor, com.ralranix.support.area.code.R.attr.letterSize, com.ralranix.support.area.code.R.attr.selectColor};
        public static final int SideBar_letterColor = 0;
        public static final int SideBar_letterSize = 1;
        public static final int SideBar_selectColor = 2;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082690;

        private xml() {
        }
    }
}
