package app.frontbanner

/** Response of the dashboard front banner. */
class FrontBannerResponse
