/*
 * Holds the filter choices that progressAreaGroup returns for a time: a direct list of areas, and
 * the groups wrapped in a groupInfo object.
 */
package com.example.citymanage.app.data.entity;

import java.util.List;

/**
 * The areas and the groups of a time, each selectable as a filter.
 */
public class AreaGroupEntity {
    private List<AreasBean> areas;
    private GroupInfoBean groupInfo;

    public List<AreasBean> getAreas() {
        return areas;
    }

    public GroupInfoBean getGroupInfo() {
        return groupInfo;
    }

    public static class AreasBean {
        private String areaId;
        private String areaName;
        /**
         * selected is the only writable field; it starts false when the JSON has no value and
         * changes only through setSelected.
         */
        private boolean selected;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class GroupInfoBean {
        /**
         * groups sits one level down, so a missing groupInfo leaves getGroupInfo null before the
         * list can be reached.
         */
        private List<GroupBean> groups;

        public List<GroupBean> getGroups() {
            return groups;
        }

        public static class GroupBean {
            private String groupId;
            private String groupName;
            /**
             * Mirrors the area's selected flag for groups.
             */
            private boolean selected;

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
