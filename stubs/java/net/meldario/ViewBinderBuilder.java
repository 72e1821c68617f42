package net.meldario;

import android.content.Context;

/**
 * Stand-in for the ad SDK: names the layout that shows native content and its parts. The
 * placeholder fills no parts; only the layout and the choices control, which closes the content,
 * are used.
 */
public class ViewBinderBuilder {
    int layout;
    int choicesId;

    public ViewBinderBuilder(Context context) {
    }

    public ViewBinderBuilder setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    public ViewBinderBuilder setChoicesId(int choicesId) {
        this.choicesId = choicesId;
        return this;
    }

    public ViewBinderBuilder setTitleId(int id) {
        return this;
    }

    public ViewBinderBuilder setBodyId(int id) {
        return this;
    }

    public ViewBinderBuilder setIconId(int id) {
        return this;
    }

    public ViewBinderBuilder setMediaId(int id) {
        return this;
    }

    public ViewBinderBuilder setActionId(int id) {
        return this;
    }

    public ViewBinderBuilder setRatingId(int id) {
        return this;
    }

    public ViewBinderBuilder setSponsorId(int id) {
        return this;
    }

    public ViewBinderBuilder setContainerId(int id) {
        return this;
    }
}
