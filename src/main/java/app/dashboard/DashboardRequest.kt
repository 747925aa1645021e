package app.dashboard

/** Request body of the dashboard order counts. */
class DashboardRequest
