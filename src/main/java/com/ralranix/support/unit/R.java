package com.ralranix.support.unit;

public final class R
{
    private R() {}
    public static final class string
    {
        private string(){};

        public static final int unit_area_acre =2131888162;
        public static final int unit_area_acre_name =2131888163;
        public static final int unit_area_are =2131888164;
        public static final int unit_area_are_name =2131888165;
        public static final int unit_area_cm2 =2131888166;
        public static final int unit_area_cm2_name =2131888167;
        public static final int unit_area_dm2 =2131888168;
        public static final int unit_area_dm2_name =2131888169;
        public static final int unit_area_ft2 =2131888170;
        public static final int unit_area_ft2_name =2131888171;
        public static final int unit_area_ha =2131888172;
        public static final int unit_area_ha_name =2131888173;
        public static final int unit_area_km2 =2131888174;
        public static final int unit_area_km2_name =2131888175;
        public static final int unit_area_m2 =2131888176;
        public static final int unit_area_m2_name =2131888177;
        public static final int unit_area_mi2 =2131888178;
        public static final int unit_area_mi2_name =2131888179;
        public static final int unit_area_mu =2131888180;
        public static final int unit_area_mu_name =2131888181;
        public static final int unit_length_cm =2131888182;
        public static final int unit_length_cm_name =2131888183;
        public static final int unit_length_dm =2131888184;
        public static final int unit_length_dm_name =2131888185;
        public static final int unit_length_ft =2131888186;
        public static final int unit_length_ft_name =2131888187;
        public static final int unit_length_km =2131888188;
        public static final int unit_length_km_name =2131888189;
        public static final int unit_length_m =2131888190;
        public static final int unit_length_m_name =2131888191;
        public static final int unit_length_yd =2131888192;
        public static final int unit_length_yd_name =2131888193;
        public static final int unit_speed_kmph =2131888197;
        public static final int unit_speed_kmph_name =2131888198;
        public static final int unit_speed_mph =2131888199;
        public static final int unit_speed_mph_name =2131888200;
        public static final int unit_speed_mps =2131888201;
        public static final int unit_speed_mps_name =2131888202;
        public static final int unit_volume_l =2131888204;
        public static final int unit_volume_l_name =2131888205;
        public static final int unit_volume_ml =2131888207;
        public static final int unit_volume_ml_name =2131888208;
    }
}
