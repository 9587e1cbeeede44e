package com.google.android.material.datepicker;

import models.StateModel;

// A coding state machine run on a model's tables.
public class CodingStateMachine {
    public final StateModel model;
    public int currentState;
    // The byte length of the current char.
    public int currentCharLen;

    public CodingStateMachine(StateModel model) {
        this.model = model;
    }

    public int nextState(byte b) {
        int cls = this.model.classTable.lookup(b & 0xFF);
        if (this.currentState == 0) {
            this.currentCharLen = this.model.charLengths[cls];
        }
        this.currentState = this.model.stateTable.lookup(this.currentState * this.model.classFactor + cls);
        return this.currentState;
    }
}
