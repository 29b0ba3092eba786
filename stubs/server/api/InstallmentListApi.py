"""A stand-in for the bank's server: the routes of the app's InstallmentListApi (feature/installmentlist).

Its one route, api/Loan/getInstallmentsDetail, is LoanApi's too and is served in LoanApi.py."""
