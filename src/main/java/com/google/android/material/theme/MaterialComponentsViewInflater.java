/*
 * AppCompat view inflater whose five overrides each return a new instance of a fixed class, built
 * from the given context and attributes. Each override takes the place of the superclass's factory
 * for that return type. Nothing is cached, so every call creates a fresh view.
 */
package com.google.android.material.theme;

import android.content.Context;
import android.support.v7.app.AppCompatViewInflater;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import unnamed.cbp;
import unnamed.DesignRadioButton;
import unnamed.cft;
import unnamed.cfw;
import unnamed.ff;
import unnamed.fh;
import unnamed.fi;
import unnamed.CompatRadioButton;
import unnamed.gm;

public class MaterialComponentsViewInflater extends AppCompatViewInflater {
    @Override
    public final ff a(Context context, AttributeSet attrs) {
        return new cft(context, attrs);
    }

    @Override
    public final fh b(Context context, AttributeSet attrs) {
        // MaterialButton is returned where the declared type is fh, so it must be an fh subtype
        // for this to compile.
        return new MaterialButton(context, attrs);
    }

    @Override
    public final fi c(Context context, AttributeSet attrs) {
        return new cbp(context, attrs);
    }

    /**
     * The declared return type is CompatRadioButton, while the instance actually created is a
     * DesignRadioButton.
     */
    @Override
    public final CompatRadioButton d(Context context, AttributeSet attrs) {
        return new DesignRadioButton(context, attrs);
    }

    @Override
    public final gm e(Context context, AttributeSet attrs) {
        return new cfw(context, attrs);
    }
}
