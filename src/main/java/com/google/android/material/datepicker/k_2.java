package com.google.android.material.datepicker;

import models.StateModel;

// A coding state machine run on a model's tables: f the current state, i the byte length of the
// current char.
public class k_2 {
    public final StateModel model;
    public int f;
    public int i;

    public k_2(StateModel model) {
        this.model = model;
    }

    public int d(byte b) {
        int cls = this.model.classTable.lookup(b & 0xFF);
        if (this.f == 0) {
            this.i = this.model.charLengths[cls];
        }
        this.f = this.model.stateTable.lookup(this.f * this.model.classFactor + cls);
        return this.f;
    }
}
