/*
 * Read-only home screen data parsed from the home call, serializable as one object graph.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The home screen's data: modules, remind count, banner and the user's city.
 */
public class HomeEntity implements Serializable {
    private List<HomeModulesEntity> modules;
    private int remindNum;
    private List<BannerEntity> banner;
    private CityBean city;

    public List<HomeModulesEntity> getModules() {
        return modules;
    }

    public int getRemindNum() {
        return remindNum;
    }

    public List<BannerEntity> getBanner() {
        return banner;
    }

    public CityBean getCity() {
        return city;
    }

    /**
     * Must be Serializable too, because serializing a HomeEntity also writes its city;
     * BannerEntity and HomeModulesEntity follow the same rule.
     */
    public static class CityBean implements Serializable {
        private String cityName;

        public String getCityName() {
            return cityName;
        }
    }
}
