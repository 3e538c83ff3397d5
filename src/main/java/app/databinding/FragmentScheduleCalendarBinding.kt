package app.databinding

/** The schedule calendar fragment's binding, under the name the refresh callback uses. */
typealias FragmentScheduleCalendarBinding = ScheduleBinding
