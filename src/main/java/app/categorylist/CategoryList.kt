package app.categorylist

/** The GarnoBex category list. */
class CategoryList
