"""A stand-in for the bank's server, written for this project from the app's RatingApi (feature/inapprating): its routes."""
from core import ApiError, route, user_data


@route("POST", "marketing/api/v1/rating/submitRating")
def submit(req):
    rate = req.b("rate")
    if not isinstance(rate, int) or not 1 <= rate <= 5:
        raise ApiError(400, "bad_request", "A rating is 1 to 5.", "Invalid rating")
    user = user_data(req)
    user["rating"] = {"userId": user["profile"]["id"], "rate": rate, "comment": req.b("comment")}
    return user["rating"]


@route("GET", "marketing/api/v1/rating/getRating")
def get_rating(req):
    return {"userAlreadyRated": "rating" in user_data(req)}
