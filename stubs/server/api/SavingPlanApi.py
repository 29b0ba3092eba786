"""A stand-in for the bank's server, written for this project from the app's SavingPlanApi (feature/savingplans): its routes.

Saving plans: units of a plan are blocked on the user's default account, earn the plan's yearly
profit month by month, and can be cancelled unit by unit. The two Sayyah calls take bodies whose
keys no file of the app names, and are not served."""
import secrets
from datetime import datetime

from core import ApiError, STATE, default_account, find, iso, new_id, now, page, route, user_data


def _plans():
    return STATE["savingPlans"]


def _mine(req):
    return user_data(req).setdefault("savings", [])


def _months_since(start):
    then, moment = datetime.fromisoformat(start), now()
    return max(0, (moment.year - then.year) * 12 + moment.month - then.month - (moment.day < then.day))


def _monthly_profit(plan, units):
    return plan["unitAmount"] * units * plan["profitPercent"] // 100 // 12


def _profits(saving):
    plan = find(_plans(), "planId", saving["planId"], "plan")
    months = min(_months_since(saving["startDate"]), plan["timeValueInMonth"])
    return [{"month": m + 1, "amount": _monthly_profit(plan, saving["unitCount"]),
             "score": plan.get("totalScorePerUnit", 0) * saving["unitCount"] // plan["timeValueInMonth"],
             "time": _month_after(saving["startDate"], m + 1)} for m in range(months)]


def _month_after(start, count):
    then = datetime.fromisoformat(start)
    index = then.month - 1 + count
    return iso(then.replace(year=then.year + index // 12, month=index % 12 + 1, day=min(then.day, 28)))


def _saving(saving, account):
    plan = find(_plans(), "planId", saving["planId"], "plan")
    profits = _profits(saving)
    elapsed = _months_since(saving["startDate"])
    amount = plan["unitAmount"] * saving["unitCount"]
    cancelled_units = sum(c["unitCount"] for c in saving.get("cancelled", []))
    return {"amount": amount, "initialAmount": plan["unitAmount"] * (saving["unitCount"] + cancelled_units),
            "cancelledAmount": plan["unitAmount"] * cancelled_units, "totalPaidScore": sum(p["score"] for p in profits),
            "nextProfitScore": plan.get("totalScorePerUnit", 0) * saving["unitCount"] // plan["timeValueInMonth"],
            "savingId": saving.get("savingId"), "hashCode": saving["hashCode"], "userBlockedAmount": amount,
            "blockedUnitCount": saving["unitCount"], "wepodBlockedShareAmount": plan.get("wepodShareAmount", 0),
            "giftBlockedAmount": 0, "cancelledUnitCount": cancelled_units, "contractId": None,
            "nextPayableProfitTime": None, "description": plan.get("description"), "endDate": None,
            "planHashIcon": plan.get("hashIcon"), "planId": plan["planId"], "planTitle": plan["title"],
            "totalPaidProfitAmount": sum(p["amount"] for p in profits), "profitAmount": _monthly_profit(plan, saving["unitCount"]) * plan["timeValueInMonth"],
            "profitPercent": float(plan["profitPercent"]), "profitDescription": plan.get("profitDescription"),
            "progressPercent": min(100, 100 * elapsed // plan["timeValueInMonth"]), "startDate": saving["startDate"],
            "status": 1 if saving["unitCount"] else 3, "timeUnit": plan["timeUnit"], "timeValue": plan["timeValue"],
            "unitAmount": plan["unitAmount"], "profitDurationDescription": plan.get("profitDurationDescription"),
            "elapsedTime": elapsed, "remainingTime": max(0, plan["timeValueInMonth"] - elapsed),
            "nextProfitAmount": _monthly_profit(plan, saving["unitCount"]), "depositNumber": account["number"],
            "sayyahStatus": None}


@route("GET", "saving-plan/api/v1/plans/getAll")
def plans(req):
    return _plans()


@route("GET", "saving-plan/api/v1/plans/calculateProfit")
def calculate(req):
    plan = find(_plans(), "planId", req.q("planId"), "plan")
    units, months = req.q("unitCount", 0, int), req.q("months", plan["timeValueInMonth"], int)
    return {"profitAmount": float(_monthly_profit(plan, units) * months), "giftAmount": 0.0,
            "profitScore": plan.get("totalScorePerUnit", 0) * units * months // plan["timeValueInMonth"]}


@route("POST", "saving-plan/api/v1/savings/mine/block")
def block(req):
    plan = find(_plans(), "planId", req.b("planId"), "plan")
    units = int(req.b("unitCount") or 0)
    if not 0 < units <= plan["maxUnitCount"]:
        raise ApiError(400, "bad_request", f"Choose 1 to {plan['maxUnitCount']} units.", "Invalid unit count")
    account = default_account(user_data(req))
    amount = plan["unitAmount"] * units
    if amount > account["availableAmount"]:
        raise ApiError(400, "low_credit", "The amount is more than the balance.", "Insufficient balance")
    account["availableAmount"] -= amount
    account["blockAmount"] = account.get("blockAmount", 0) + amount
    saving = {"hashCode": secrets.token_hex(6), "savingId": new_id(), "planId": plan["planId"], "unitCount": units,
              "startDate": iso(), "cancelled": []}
    _mine(req).append(saving)
    return {"hashCode": saving["hashCode"]}


@route("POST", "saving-plan/api/v1/savings/mine/cancel")
def cancel(req):
    saving = find(_mine(req), "hashCode", req.b("hashCode"), "saving")
    units = int(req.b("unitCount") or saving["unitCount"])
    if not 0 < units <= saving["unitCount"]:
        raise ApiError(400, "bad_request", f"Choose 1 to {saving['unitCount']} units.", "Invalid unit count")
    plan = find(_plans(), "planId", saving["planId"], "plan")
    account = default_account(user_data(req))
    amount = plan["unitAmount"] * units
    account["availableAmount"] += amount
    account["blockAmount"] = account.get("blockAmount", 0) - amount
    saving["unitCount"] -= units
    saving["cancelled"].append({"unitCount": units, "amount": amount, "time": iso()})


@route("GET", "saving-plan/api/v1/savings/mine/account")
def account(req):
    account = default_account(user_data(req))
    mine = [_saving(s, account) for s in _mine(req)]
    return {"walletCreditAmount": float(account["availableAmount"]),
            "totalBlockedAmount": float(sum(s["userBlockedAmount"] for s in mine)),
            "totalProfit": float(sum(s["totalPaidProfitAmount"] for s in mine))}


def _between(moment, req, since="fromDate", until="toDate"):
    return (req.q(since) or "") <= moment and moment[:10] <= (req.q(until) or "9999")


@route("GET", "saving-plan/api/v1/savings/mine/getAll")
def my_plans(req):
    account = default_account(user_data(req))
    rows = [_saving(s, account) for s in _mine(req)]
    rows = [s for s in rows if req.q("status", None, int) in (None, s["status"])
            and _between(s["startDate"], req, "startDate", "endDate")]
    return page(rows, req.q("offset", 0, int), req.q("size", None, int))


@route("GET", "saving-plan/api/v1/savings/mine/details")
def detail(req):
    return _saving(find(_mine(req), "hashCode", req.q("hashCode"), "saving"), default_account(user_data(req)))


@route("GET", "saving-plan/api/v1/savings/mine/cancels")
def cancels(req):
    rows = [c for s in _mine(req) if req.q("hashCode") in (None, s["hashCode"]) for c in s["cancelled"]
            if _between(c["time"], req)]
    return [{"cancelledAmount": float(c["amount"]), "cancelledTime": c["time"]}
            for c in page(rows, req.q("offset", 0, int), req.q("size", None, int))]


@route("GET", "saving-plan/api/v1/savings/mine/profits")
def profits(req):
    rows = []
    for s in _mine(req):
        if req.q("hashCode") not in (None, s["hashCode"]):
            continue
        plan = find(_plans(), "planId", s["planId"], "plan")
        rows += [{"amount": p["amount"], "score": p["score"], "isDailyProfit": False, "profitPaymentTime": p["time"],
                  "planTitle": plan["title"], "profitDescription": plan.get("profitDescription"),
                  "userBlockedAmount": plan["unitAmount"] * s["unitCount"], "hashIcon": plan.get("hashIcon") or ""}
                 for p in _profits(s) if _between(p["time"], req)]
    return page(rows, req.q("offset", 0, int), req.q("size", None, int))
