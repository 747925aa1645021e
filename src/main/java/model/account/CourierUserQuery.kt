package model.account

/**
 * Body of AccountApi.getCourierUsers.
 */
class CourierUserQuery
