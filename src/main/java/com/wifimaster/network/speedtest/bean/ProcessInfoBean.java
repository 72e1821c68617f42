package com.wifimaster.network.speedtest.bean;

/**
 * A running app: type 0 can be stopped by the user, type 1 is a system app. Type 0 sorts first,
 * then by label.
 */
public class ProcessInfoBean implements Comparable<ProcessInfoBean> {
    private final int type;
    private final String packageName;
    private final String label;

    public ProcessInfoBean(int type, String packageName, String label) {
        this.type = type;
        this.packageName = packageName;
        this.label = label;
    }

    public int getType() {
        return type;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int compareTo(ProcessInfoBean other) {
        return type != other.type ? type - other.type : label.compareTo(other.label);
    }

    @Override
    public String toString() {
        return label;
    }
}
