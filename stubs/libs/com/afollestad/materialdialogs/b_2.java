// Stand-in for Material Dialogs' DialogAction (com.afollestad.materialdialogs.b_2): which button
// was pressed.
package com.afollestad.materialdialogs;

public enum b_2 {
    POSITIVE,
    NEGATIVE
}
