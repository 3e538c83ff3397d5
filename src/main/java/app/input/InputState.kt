package app.input

/** The form type an input field layout is given as its formType variable; the layout binds nothing from it. */
class InputState
