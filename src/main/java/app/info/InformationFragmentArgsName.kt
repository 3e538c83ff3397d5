package app.info

/** The information list's navigation arguments, under the name the activity builds them with. */
typealias InformationFragmentArgs = InformationFragment_Args
